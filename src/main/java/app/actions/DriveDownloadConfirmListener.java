/*
 * Handles the Yes button of the download dialog from API level R. On click it asks the host to
 * show an ad and then run a DownloadDialogAction with the URL, saved name, MIME type and display
 * name captured when the dialog was built.
 */
package app.actions;

import android.content.DialogInterface;

import com.brarenor.ncvguides.HostDriveWebview;

public final class DriveDownloadConfirmListener implements DialogInterface.OnClickListener {
  public final HostDriveWebview webview;
  public final String url;
  /**
   * The name taken from the header or guessed, which may still hold %20; displayName is the dashed
   * form shown to the user.
   */
  public final String fileName;
  public final String mimeType;
  public final String displayName;

  public DriveDownloadConfirmListener(HostDriveWebview host, String url, String fileName, String mimeType, String displayName) {
    this.webview = host;
    this.url = url;
    this.fileName = fileName;
    this.mimeType = mimeType;
    this.displayName = displayName;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    String downloadUrl = url;
    String name = fileName;
    String type = mimeType;
    String label = displayName;
    HostDriveWebview host = webview;
    host.showAdThenRun(new DownloadDialogAction(host, downloadUrl, name, type, label));
  }
}
