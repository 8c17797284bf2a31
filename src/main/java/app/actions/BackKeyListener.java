/*
 * Handles key presses in the host's WebView, but acts only on key-down events for the back key.
 */
package app.actions;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.brarenor.ncvguides.HostDriveWebview;

public final class BackKeyListener implements View.OnKeyListener {
  public final HostDriveWebview webview;

  @Override
  public final boolean onKey(View view, int i, KeyEvent keyEvent) {
    HostDriveWebview host = webview;
    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
      return false;
    }
    WebView webView = (WebView) view;
    if (i != KeyEvent.KEYCODE_BACK) {
      return false;
    }
    // When the page can go back and has focus, a hint appears. The first press sets hasPendingAd,
    // posts a step to run 500 ms later and consumes the key. A second press while the flag is
    // still set finishes the activity.
    if (webView.canGoBack() && webView.hasFocus()) {
      Toast.makeText(host, "Use 'Back \uD83D\uDD19' at the top or\n Double-tap 'Back \uD83D\uDD19' to exit", Toast.LENGTH_SHORT).show();
      if (host.hasPendingAd) {
        host.finish();
      } else {
        host.hasPendingAd = true;
        new Handler().postDelayed(new androidx.activity.PostedStep(15, host), 500);
        return true;
      }
    } else {
      // Otherwise the WebView is told to go back and false is returned, so the key is not
      // consumed.
      webView.goBack();
      return false;
    }
    return true;
  }

  public BackKeyListener(HostDriveWebview host) {
    this.webview = host;
  }
}
