/*
 * Handles a value returned by the WebView. In mode 0 the result is treated as page text and
 * checked for known error messages. In every other mode the owning WebPageClient's page is marked
 * as loaded, and the client is asked to show the WebView. The client is held as a WebViewClient
 * and cast to WebPageClient in each branch, so any other client type fails with a
 * ClassCastException.
 */
package app.actions;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.brarenor.ncvguides.HostServerWebview;

/**
 * WebResultCallback is used to check if result from webview retrieved locally contains an error.
 */
public final class WebResultCallback implements ValueCallback {
    /**
     * Mode 0 selects the error scan, while 1 and any other value take the same page-loaded path.
     */
    public final int mode;
    public final WebViewClient client;

    /**
     * Called when a value from the webview is received.
     *
     * @param result The value from the webview that was retrieved.
    */
    @Override
    public final void onReceiveValue(Object result) {
        int mode = this.mode;
        WebViewClient client = this.client;

        switch (mode) {
            case 0: {
                WebPageClient owner = (WebPageClient) client;

                // The result is cast to String and searched directly, so a null or non-string
                // value throws before any check runs.
                String text = (String) result;

                // Show the error views when the page reports a Drive error
                boolean driveError = text.contains("Google Drive can't scan this file for viruses");

                // The checks run in order and stop at the first match. The virus-scan notice shows
                // only the error button, the unavailable-file notice shows both the button and the
                // error text, and a missing page gets its document rewritten.
                if (driveError) {
                    ((HostServerWebview) owner.host).errorButton.setVisibility(View.VISIBLE);
                } else {

                    driveError = text.contains("Sorry, you can't view or download this file at this time.");

                    if (driveError) {
                        HostServerWebview activity = (HostServerWebview) owner.host;
                        activity.errorButton.setVisibility(View.VISIBLE);
                        activity.errorText.setVisibility(View.VISIBLE);
                    } else {
                        driveError = text.contains("Web page not available");

                        if (driveError) {
                            // The script stops loading and replaces the whole page with a blinking
                            // red message. The markup is encoded with btoa and decoded with atob
                            // before document.write.
                            String javaScriptCode = 
                                "var errorHtml = '" +
                                "<html>" +
                                "<head>" +
                                "<style>" +
                                "body { display: flex; align-items: center; justify-content: center; height: 100vh; background-color: #ffffff; }" +
                                "h1 { color: #ff0000; font-size: 24px; text-align: center; animation: blink 1s infinite; }" +
                                "@keyframes blink { 0% { opacity: 0; } 50% { opacity: 1; } 100% { opacity: 0; } }" +
                                "</style>" +
                                "</head>" +
                                "<body>" +
                                "<h1>ERROR: Please Use Cloud Storage</h1>" +
                                "</body>" +
                                "</html>';" +
                                "var encodedHtml = btoa(errorHtml);" + 
                                "window.stop();" +
                                "document.open();" +
                                "document.write(atob(encodedHtml));" +
                                "document.close();";   
                        
                        
                            ((HostServerWebview) owner.host).webView.evaluateJavascript(javaScriptCode, null);
                        }
                    }
                }


                break;
            }

            case 1: {
                WebPageClient pageClient = (WebPageClient) client;

                pageClient.pageLoaded = true;
                pageClient.showWebViewIfLoaded();

                break;
            }

            // This is the same as mode 1, so any unknown mode also counts as a finished load.
            default: {
                WebPageClient pageClient = (WebPageClient) client;

                pageClient.pageLoaded = true;
                pageClient.showWebViewIfLoaded();

                break;
            }

        }
    }

    public WebResultCallback(WebViewClient client, int mode) {
        this.mode = mode;
        this.client = client;
    }
}
