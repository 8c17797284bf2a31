// Stand-in for the ads SDK's native AdLoader: no ad is ever filled here.
package i3;

import android.content.Context;
import android.util.Log;

import ads.AdRequest;

public final class e_2 {
    public final Context context;
    public final Object loader;

    public e_2(Context context, Object loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(AdRequest request) {
        Log.d("Ads", "Native ad: no fill.");
    }
}
