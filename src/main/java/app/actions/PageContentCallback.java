/*
 * Receives the body HTML that WebPageClient reads after a Drive-mode page finishes, and sets the
 * host activity's error views from it. Phrases in the HTML are checked in order: a virus-scan
 * warning, a can't-view message, then a failed-load page. Only when none of them match does the
 * loaded URL decide whether the error button is hidden or shown.
 */
package app.actions;

import android.view.View;
import android.webkit.ValueCallback;

import com.brarenor.ncvguides.HostDriveWebview;

public final class PageContentCallback implements ValueCallback {
  public final WebPageClient owner;
  public final String url;

  public PageContentCallback(WebPageClient owner, String url) {
    this.owner = owner;
    this.url = url;
  }

  @Override
  public final void onReceiveValue(Object obj) {
    String html = (String) obj;

    WebPageClient callback = owner;

    // This case shows the button and its layout but leaves errorText hidden, and sets the
    // WebView's initial scale to 150 percent.
    if (html.contains("Google Drive can't scan this file for viruses")) {
      ((HostDriveWebview) callback.host).errorButton.setVisibility(View.VISIBLE);
      ((HostDriveWebview) callback.host).errorButtonLayout.setVisibility(View.VISIBLE);
      ((HostDriveWebview) callback.host).webView.setInitialScale(150);

    } else {

      if (html.contains("Sorry, you can't view or download this file at this time.")) {
        ((HostDriveWebview) callback.host).errorButton.setVisibility(View.VISIBLE);
        ((HostDriveWebview) callback.host).errorText.setVisibility(View.VISIBLE);
        ((HostDriveWebview) callback.host).errorButtonLayout.setVisibility(View.VISIBLE);
        
      } else if (html.contains("Web page not available")) {
        // This page is placed inside a single-quoted JavaScript literal below, so it must contain
        // no single quote or line break.
        String errorHtml = "<html><head><style>" +
          "body { display: flex; align-items: flex-start; justify-content: center; height: 100vh; background-color: #ffffff; margin: 0; }" +
          "h1 { color: #ff0000; font-size: 24px; text-align: center; animation: blink 1s infinite; }" +
          "@keyframes blink { 0% { opacity: 0; } 50% { opacity: 1; } 100% { opacity: 0; } }" +
          "</style></head><body><h1>ERROR: Something Went Wrong!</h1></body></html>";

        // window.stop halts any loading still in progress. document.open, write and close then
        // replace the whole document with the error page after btoa and atob carry it through.
        String javaScript = String.format(
          "var errorHtml = '%s';var encodedHtml = btoa(errorHtml);" +
          "window.stop();document.open();document.write(atob(encodedHtml));document.close();",
          errorHtml
        );

        ((HostDriveWebview) callback.host).webView.evaluateJavascript(javaScript, null);
        ((HostDriveWebview) callback.host).errorButton.setVisibility(View.VISIBLE);
        ((HostDriveWebview) callback.host).errorText.setVisibility(View.VISIBLE);
        ((HostDriveWebview) callback.host).errorButtonLayout.setVisibility(View.VISIBLE);

      } else if (url.contains("https://drive.google.com/drive/")) {
        ((HostDriveWebview) callback.host).errorButton.setVisibility(View.GONE);

      } else if (url.contains("https://guides-host.example/")) {
        ((HostDriveWebview) callback.host).errorButton.setVisibility(View.VISIBLE);
      }
    }
  }
}
