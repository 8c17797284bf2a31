/*
 * Builds a bug-report email with the app version, the selected server and device details, then
 * closes the dialog and hands the draft to a mail app if one exists. The same version lookup also
 * fills in the version label in the dialog.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.brarenor.ncvguides.MainActivity;
import com.brarenor.ncvguides.R;

public final class SendBugReportListener implements View.OnClickListener {
	public final MainActivity activity;
	public final String packageName;
	public final TextView versionView;
	public final Dialog dialog;
	
	public SendBugReportListener(MainActivity activity, String packagename, TextView versionViewer, Dialog dialog) {
		this.activity = activity;
		this.packageName = packagename;
		this.versionView = versionViewer;
		this.dialog = dialog;
		}
	
	@Override
	public final void onClick(View v) {
        String packageName = this.packageName;
        String versionName = "";
        TextView version = versionView;
        MainActivity activity = this.activity;
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            // If the package is not found, versionName stays empty, so the subject has no version
            // in it.
            versionName = "v" + packageInfo.versionName;
            version.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String deviceModel;
        String deviceOs;
        String manufacturerName;
        int osSdkInt;
        manufacturerName = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        deviceOs = Build.VERSION.RELEASE;
        osSdkInt = Build.VERSION.SDK_INT;
        String applicationName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with bare mailto: data limits the choice to email apps; the recipients
        // come from EXTRA_EMAIL.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        // For example, app name Guides, version 1.2 and server Main give *Bug Report( Guides v1.2
        // - Host: Main)*.
        String subject = "*Bug Report( " + applicationName + " " + versionName + " - Host: " + activity.getSelectedServerName() + ")*";
        StringBuilder bodyBuilder = new StringBuilder();
        bodyBuilder.append("Device: ").append(manufacturerName).append(" ").append(deviceModel).append("\n")
                .append("Android Version: ").append(deviceOs).append("(API: ").append(osSdkInt).append(")\n\n")
                .append("What error would you like to report?\n")
                .append("Please be as detailed as possible and include screenshots!\n\n")
                .append("If you don't follow the instructions above then we'll not reply.\n\n")
                .append("Type here: ");
        String body = bodyBuilder.toString();

		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
		// The dialog closes before the check below, so it is gone even when no mail app can take
		// the intent.
		dialog.dismiss();
        // resolveActivity returns null when nothing handles the intent, and startActivity would
        // then throw ActivityNotFoundException, so in that case the report is skipped.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
