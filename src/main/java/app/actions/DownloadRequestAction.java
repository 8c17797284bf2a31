/*
 * Queues a file download with the system DownloadManager once the host runs this action. The file
 * is saved in the public Downloads directory under the chosen name.
 */
package app.actions;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.brarenor.ncvguides.HostDriveWebview;

public final class DownloadRequestAction implements Action {
  public final HostDriveWebview context;
  public final String url;
  public final String userAgent;
  public final String fileName;

  public DownloadRequestAction(HostDriveWebview context, String url, String userAgent, String fileName) {
    this.context = context;
    this.url = url;
    this.userAgent = userAgent;
    this.fileName = fileName;
  }

  @Override
  public final void start() {
    Uri parse = Uri.parse(url);
    DownloadManager.Request request = new DownloadManager.Request(parse);
    // The WebView's cookies for this URL and its user agent are copied onto the request, so the
    // server sees the same session as the page that offered the file.
    request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
    request.addRequestHeader("User-Agent", userAgent);
    request.allowScanningByMediaScanner();
    // 1 is the visibility that keeps the system notification shown during the download and after
    // it completes.
    request.setNotificationVisibility(1);
    Context context = this.context;
    DownloadManager downloadManager = (DownloadManager) context
        .getSystemService(Context.DOWNLOAD_SERVICE);
    // fileName is used as given, so a name still holding %20 is saved that way.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    downloadManager.enqueue(request);
  }
}
