/*
 * Runnable steps chosen by kind, each acting on the object in target, which is cast according to
 * that kind. The banner steps build a fresh banner in a screen's ad container and store it back on
 * that screen's field, so the screen always holds the newest one. The page-loaded steps ask the
 * web view for its ready state and pass the answer to the client's callback. Kind 15 only clears
 * the pending flag of the double-back window.
 */
package androidx.activity;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.HostServerWebview;
import com.brarenor.ncvguides.Level2;
import com.brarenor.ncvguides.Level2Guides;
import com.brarenor.ncvguides.Level3;
import com.brarenor.ncvguides.Level3Guides;
import com.brarenor.ncvguides.Level4;
import com.brarenor.ncvguides.Level4Guides;

import ads.AdRequest;
import ads.BannerAd;

import app.actions.WebPageClient;
import app.actions.WebResultCallback;

import support.RequestBuilder;

/**
 * Posted steps. 14, 17 and 19 to 24 build the banner of HostApi, HostServerWebview, Level2,
 * Level2Guides, Level3, Level3Guides, Level4 and Level4Guides; 15 ends HostDriveWebview's
 * double-back window; 16 and 18 are the web client's "page loaded" step.
 */
public final class PostedStep implements Runnable {
    /**
     * Selects the branch in run; any value not listed falls to the default and treats target as
     * Level4Guides.
     */
    public final int kind;
    /**
     * Cast in run to the screen or web client that the kind names; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public PostedStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Puts a new banner into the container and starts its load.
     */
    public static BannerAd banner(FrameLayout container) {
        BannerAd banner = new BannerAd(container.getContext());
        // Clearing first leaves the new banner as the container's only child, so running the step
        // again replaces the banner instead of stacking a second one.
        container.removeAllViews();
        container.addView(banner);
        // Loading starts at once; callers keep the returned banner on their own field.
        banner.loadAd(new AdRequest(new RequestBuilder(16, 0)));
        return banner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: ((HostApi) target).adLoader = banner(((HostApi) target).adContainer); break;
            case 15: ((HostDriveWebview) target).hasPendingAd = false; break;
            case 16:
            case 18: {
                WebPageClient client = (WebPageClient) target;
                // The same client class serves both web screens: kind 16 reads its host as
                // HostDriveWebview and 18 as HostServerWebview.
                WebView page = kind == 16 ? ((HostDriveWebview) client.host).webView : ((HostServerWebview) client.host).webView;
                // The page is shown once the web view answers this script.
                page.evaluateJavascript("document.readyState", new WebResultCallback(client, 1));
                break;
            }
            case 17: ((HostServerWebview) target).adLoader = banner(((HostServerWebview) target).adContainer); break;
            case 19: ((Level2) target).adController = banner(((Level2) target).adContainer); break;
            case 20: ((Level2Guides) target).bannerAd = banner(((Level2Guides) target).adContainer); break;
            case 21: ((Level3) target).adManager = banner(((Level3) target).adContainer); break;
            case 22: ((Level3Guides) target).adManager = banner(((Level3Guides) target).adContainer); break;
            case 23: ((Level4) target).adView = banner(((Level4) target).adContainer); break;
            // Kind 24 lands here, as does any value not matched above.
            default: ((Level4Guides) target).adManager = banner(((Level4Guides) target).adContainer); break;
        }
    }
}
