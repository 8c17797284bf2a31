// Stand-in for the support library's activity base (AppCompatActivity): support action bar, back dispatcher, night mode.
package f;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.h0_2;

/**
 * Unlike AppCompatActivity, takes any theme: there is no Theme.AppCompat check.
 */
public class m_2 extends Activity {
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    /** The support action bar; j() hides it. */
    public static final class SupportActionBar {
        public final ActionBar bar;

        public SupportActionBar(ActionBar bar) {
            this.bar = bar;
        }

        public void j() {
            bar.hide();
        }
    }

    public SupportActionBar n() {
        ActionBar bar = getActionBar();
        // Wraps the platform bar anew on each call, while AppCompat keeps one action bar of its
        // own.
        return bar == null ? null : new SupportActionBar(bar);
    }

    public OnBackPressedDispatcher k() {
        return backDispatcher;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The night mode chosen through r_2.m applies to every screen created after it.
        if (r_2.mode == 1 || r_2.mode == 2) {
            Configuration override = new Configuration();
            override.uiMode = r_2.mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r_2.track(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        h0_2.z.started(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        h0_2.z.stopped(this);
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
