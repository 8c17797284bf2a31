/*
 * Drives page loading for two kinds of host activity, set by the constructor: mode 0 for a
 * HostDriveWebview and mode 1 for a HostServerWebview, with host cast to that type in each branch.
 * Each page start hides the WebView, shows the progress bar and clears pageLoaded. On commit,
 * showWebViewIfLoaded swaps them back only if pageLoaded is true. A finished page's body HTML goes
 * to PageContentCallback or WebResultCallback, and mode 1 also rebuilds the activity title from
 * the URL.
 */
package app.actions;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.HostServerWebview;

import f.m_2;

import java.util.Arrays;
import java.util.List;

public final class WebPageClient extends WebViewClient {
  public final m_2 host;
  public final ProgressBar progress_bar;
  /**
   * Cleared at each page start; showWebViewIfLoaded reveals the WebView only while it is true.
   */
  public boolean pageLoaded = false;
  /**
   * Bound to the looper of the thread that builds this client; steps that follow a finished page
   * are posted to it.
   */
  public final Handler handler = new Handler();
  /**
   * Set by the HostDriveWebview constructor. The other constructor sets 1, which every default
   * branch and case 1 of shouldOverrideUrlLoading treat as server mode.
   */
  public static final int DRIVE_MODE = 0;
  public final int mode;

  public WebPageClient(HostDriveWebview host, ProgressBar progressBar) {
    super();
    this.mode = DRIVE_MODE;
    this.host = host;
    this.progress_bar = progressBar;
  }

  public final void showWebViewIfLoaded() {
    // While pageLoaded is still false, the WebView stays hidden and the progress bar stays
    // visible.
    int i = mode;
    View progressBar = this.progress_bar;
    m_2 host = this.host;
    switch (i) {
      case DRIVE_MODE:
        if (pageLoaded) {
          ((HostDriveWebview) host).webView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
        }
        return;
      default:
        if (pageLoaded) {
          ((HostServerWebview) host).webView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
        }
    }
  }

  @Override
  public final void onPageCommitVisible(WebView webView, String str) {
    switch (mode) {
      case DRIVE_MODE:
        super.onPageCommitVisible(webView, str);
        showWebViewIfLoaded();
        return;
      default:
        super.onPageCommitVisible(webView, str);
        showWebViewIfLoaded();
    }
  }

  @Override
  public final void onPageFinished(WebView webView, String str) {
    Handler handler = this.handler;
    int i = mode;
    m_2 host = this.host;
    switch (i) {
      case DRIVE_MODE:
        super.onPageFinished(webView, str);
        ((HostDriveWebview) host).webView.evaluateJavascript("document.body.innerHTML", new PageContentCallback(this, str));
        // The posted step runs after this callback returns, in the handler's queue order.
        handler.post(new androidx.activity.PostedStep(16, this));
        break;
      default:
        super.onPageFinished(webView, str);
        // Example: a last segment of getting-started-guide becomes "getting started guide" and
        // then the title "Getting Started Guide".
        List<String> pathSegments = Uri.parse(str).getPathSegments();

        // A URL with no path, such as a site root, leaves the current title unchanged.
        if (!pathSegments.isEmpty()) {
          String title = pathSegments.get(pathSegments.size() - 1).replaceAll("-", " ");

          HostServerWebview activity = (HostServerWebview) host;
          StringBuilder titleBuilder = new StringBuilder();
          // A leading # is kept and the rest is capitalized, so the segment #intro-text becomes
          // "#Intro Text".
          if (title.startsWith("#")) {
            titleBuilder.append("#");
            title = title.substring(1);
          }

          // Splitting text that starts with whitespace gives an empty first word, which the
          // isEmpty check skips. Each word gets an uppercase first letter and a lowercase rest, so
          // NCV-GUIDE becomes "Ncv Guide".
          for (String word : title.split("\\s+")) {
            if (!word.isEmpty()) {
              titleBuilder.append(word.substring(0, 1).toUpperCase());
              titleBuilder.append(word.substring(1).toLowerCase());
              titleBuilder.append(" ");
            }
          }

          // trim removes the space added after the last word.
          activity.setTitle(titleBuilder.toString().trim());
        }

        ((HostServerWebview) host).webView.evaluateJavascript("document.body.innerHTML", new WebResultCallback(this, 0));
        handler.post(new androidx.activity.PostedStep(18, this));
    }
  }

  @Override
  public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    int i = mode;
    View progressBar = this.progress_bar;
    m_2 host = this.host;
    switch (i) {
      case DRIVE_MODE:
        super.onPageStarted(webView, str, bitmap);
        ((HostDriveWebview) host).webView.setVisibility(View.INVISIBLE);
        // Hiding the view again at every start means each navigation is revealed only after
        // pageLoaded is set once more.
        progressBar.setVisibility(View.VISIBLE);
        pageLoaded = false;
        return;
      default:
        super.onPageStarted(webView, str, bitmap);
        ((HostServerWebview) host).webView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        pageLoaded = false;
    }
  }

  @Override
  public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    // Only a failed page is replaced; a failed image or script leaves the page as it is.
    if (!webResourceRequest.isForMainFrame()) {
      return;
    }
    switch (mode) {
      case DRIVE_MODE:
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        String errorHtml = "<html><head><style>" +
          "body { display: flex; align-items: center; justify-content: center; height: 100vh; background-color: #ffffff; }" +
          "h1 { color: #ff0000; font-size: 24px; text-align: center; animation: blink 1s infinite; }" +
          "@keyframes blink { 0% { opacity: 0; } 50% { opacity: 1; } 100% { opacity: 0; } }" +
          "</style></head><body><h1>ERROR: Something Went Wrong!</h1></body></html>";
        // The error page sits in a single-quoted JavaScript literal, so it must hold no single
        // quote or newline. After btoa and atob, document.write replaces the failed document.
        webView.evaluateJavascript(
          "var errorHtml = '" + errorHtml + "';" +
          "var encodedHtml = btoa(errorHtml);" +
          "window.stop();" +
          "document.open();" +
          "document.write(atob(encodedHtml));" +
          "document.close();",
          null
        );
        return;
      default:
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        errorHtml = "<html><head><style>" +
            "body { display: flex; align-items: center; justify-content: center; height: 100vh; background-color: #ffffff; }" +
            "h1 { color: #ff0000; font-size: 24px; text-align: center; animation: blink 1s infinite; }" +
            "@keyframes blink { 0% { opacity: 0; } 50% { opacity: 1; } 100% { opacity: 0; } }" +
          "</style></head><body><h1>ERROR: Something Went Wrong!</h1></body></html>";
        webView.evaluateJavascript(
          "var errorHtml = '" + errorHtml + "';" +
          "var encodedHtml = btoa(errorHtml);" +
          "window.stop();" +
          "document.open();" +
          "document.write(atob(encodedHtml));" +
          "document.close();",
          null
        );
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webview, String str) {
    switch (mode) {
      case 1:
        // Only server mode intercepts. A URL ending in one of these extensions opens a dialog and
        // returns true, so the WebView does not load it. endsWith is case-sensitive, so
        // report.PDF, or a URL with a query after the extension, loads normally.
        List<String> extensions = Arrays.asList(".pdf", ".doc", ".docx", ".mp4", ".mov", ".mp3", ".m4a", ".xls", ".xlsx", ".ppt", ".pptx");
        for (String ext : extensions) {
          if (str.endsWith(ext)) {
            // getLastPathSegment is decoded, so %20 in the URL appears as a space in the dialog.
            String fileName = Uri.parse(str).getLastPathSegment();
            AlertDialog.Builder builderSingle = new AlertDialog.Builder((HostServerWebview) host);
            builderSingle.setTitle("DOWNLOAD");
            builderSingle.setMessage("Do You Want To Download " + fileName + "?");
            builderSingle.setNegativeButton("View", new OpenPdfClickListener(this, str));
            builderSingle.setPositiveButton("Download", new OpenLinkClickListener(2, this, str, fileName));
            builderSingle.setNeutralButton("Cancel", new DialogDismissListener(2));
            builderSingle.show();
            return true;
          }
        }
        // No extension matched, so the WebView loads the URL itself.
        return false;
      default:
        return super.shouldOverrideUrlLoading(webview, str);
    }
  }

  public WebPageClient(HostServerWebview host, ProgressBar progressBar) {
    super();
    this.mode = 1;
    this.host = host;
    this.progress_bar = progressBar;
  }
}
