// Stand-in for the ads SDK's banner AdView: loads end in no fill; it follows its screen's pause, resume and destroy.
package ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public boolean paused;
    public boolean destroyed;

    public BannerAd(Context context) {
        super(context);
    }

    /**
     * AdView requests an ad; this only logs.
     */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "Banner: no fill.");
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
