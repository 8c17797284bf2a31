/*
 * Turns a WebView download into a confirmation dialog. The file name comes from a quoted filename
 * in the Content-Disposition header when there is one, otherwise from URLUtil.guessFileName. '%20'
 * is replaced with '-' only in the name shown to the user. From API level R the Yes button uses
 * DriveDownloadConfirmListener, which also gets the display name and MIME type; lower levels use
 * DownloadConfirmListener with the user agent.
 */
package app.actions;

import android.app.AlertDialog;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.brarenor.ncvguides.HostDriveWebview;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadStartListener implements DownloadListener {
  public final HostDriveWebview webview;

  @Override
  public final void onDownloadStart(String url, String userAgent, String cDisposition, String mType, long contentLength) {
    HostDriveWebview host = webview;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Without a quoted filename the name is guessed from the header, the URL and the type.
      String fileName = URLUtil.guessFileName(url, cDisposition, mType);
      // A header without a quoted filename, such as attachment; filename=notes.pdf, leaves the
      // guessed name in place.
      if (!cDisposition.isEmpty()) {
        // The lookbehind and lookahead keep the quotes out of the match, and the lazy .*? stops at
        // the first closing quote. For attachment; filename="My%20Notes.pdf" the match is
        // My%20Notes.pdf, shown as My-Notes.pdf, while the saved name keeps %20.
        Matcher mtFileName = Pattern.compile("(?<=filename=\").*?(?=\")").matcher(cDisposition);
        if (mtFileName.find()) {
          fileName = mtFileName.group();
        }
      }
      String displayName = fileName.replaceAll("%20", "-");

      AlertDialog.Builder builderSingle = new AlertDialog.Builder(host);
      builderSingle.setTitle("DOWNLOAD");
      builderSingle.setMessage("Do You Want To Download " + displayName + "?");
      builderSingle.setPositiveButton("Yes", new DriveDownloadConfirmListener(host, url, fileName, mType, displayName));

      builderSingle.setNegativeButton("Cancel", new DialogDismissListener(1));

      AlertDialog alertDialog = builderSingle.create();
      alertDialog.show();

    } else {
      String fileName = URLUtil.guessFileName(url, cDisposition, mType);
      if (!cDisposition.isEmpty()) {
        Matcher mtFileName = Pattern.compile("(?<=filename=\").*?(?=\")").matcher(cDisposition);
        if (mtFileName.find()) {
          fileName = mtFileName.group();
        }
      }
      String displayName = fileName.replaceAll("%20", "-");

      AlertDialog.Builder builderSingle = new AlertDialog.Builder(host);
      builderSingle.setTitle("DOWNLOAD");
      builderSingle.setMessage("Do You Want To Download " + displayName + "?");
      builderSingle.setPositiveButton("Yes", new DownloadConfirmListener(host, url, userAgent, fileName));

      builderSingle.setNegativeButton("Cancel", new DialogDismissListener(1));

      AlertDialog alertDialog = builderSingle.create();
      alertDialog.show();
    }
  }

  public DownloadStartListener(HostDriveWebview host) {
    this.webview = host;
  }
}
