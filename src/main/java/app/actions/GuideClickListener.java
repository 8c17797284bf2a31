/*
 * Handles three kinds of click, chosen by mode: 0 resets the saved choice and returns to server
 * choice, 1 opens a store page, and any other value steps a web view back and clears its error
 * state.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.MainActivity;
import com.brarenor.ncvguides.ServerChoiceActivity;

import base.GuideActivity;

public final class GuideClickListener implements View.OnClickListener
{
public final int mode;
public final GuideActivity host;
/**
 * A Dialog in modes 0 and 1 and a ProgressBar otherwise; both are KeyEvent.Callback, so one field
 * can hold either.
 */
public final KeyEvent.Callback callback;
    public GuideClickListener(GuideActivity activity, KeyEvent.Callback callback, int mode) {
	    this.mode = mode; 
		host = activity;
	    this.callback = callback;
		}

	@Override
    public final void onClick(View v)
	{
		switch (mode) {
		case 0:
        MainActivity activity = ((MainActivity) host);
		Dialog dialog = ((Dialog) callback);
        activity.clearUserChoice();
        activity.clearUserChoice();
		Intent intent = new Intent(activity, ServerChoiceActivity.class);
        // CLEAR_TOP drops any activities above an existing ServerChoiceActivity, and finish closes
        // this one, so the user lands on server choice without this screen behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
			break;
		case 1:
        MainActivity mainActivity = (MainActivity) host;
		Dialog settingsDialog = (Dialog) callback;
        settingsDialog.dismiss();
        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
        storeIntent.setData(Uri.parse("https://play.google.com/store/apps/collection/cluster?clp=igM4ChkKEzU1ODkzMDQ1MjgxNDcwNDI2OTYQCBgDEhkKEzU1ODkzMDQ1MjgxNDcwNDI2OTYQCBgDGAA%3D:S:ANO1ljJuUmA&gsr=CjuKAzgKGQoTNTU4OTMwNDUyODE0NzA0MjY5NhAIGAMSGQoTNTU4OTMwNDUyODE0NzA0MjY5NhAIGAMYAA%3D%3D:S:ANO1ljLMszA"));
        mainActivity.startActivity(storeIntent);
			break;
		default:
	    HostDriveWebview webview = (HostDriveWebview) host;
	    ProgressBar progressBar = ((ProgressBar) callback);
	    // Going back leaves the error page, so the error text and buttons are hidden and the
	    // progress bar is shown in their place.
	    webview.webView.goBack();
		webview.errorText.setVisibility(View.GONE);
		webview.errorButtonLayout.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
			break;
		}
		}
}
