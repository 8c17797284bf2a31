/*
 * Handles the Yes button of the download dialog below API level R. On click it asks the host to
 * show an ad and then run a DownloadRequestAction with the URL, user agent and file name captured
 * when the dialog was built.
 */
package app.actions;

import android.content.DialogInterface;

import com.brarenor.ncvguides.HostDriveWebview;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
  public final HostDriveWebview webview;
  public final String url;
  public final String userAgent;
  public final String fileName;

  public DownloadConfirmListener(HostDriveWebview host, String url, String userAgent, String fileName) {
    this.webview = host;
    this.url = url;
    this.userAgent = userAgent;
    this.fileName = fileName;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    HostDriveWebview host = webview;
    host.showAdThenRun(new DownloadRequestAction(host, url, userAgent, fileName));
  }
}
