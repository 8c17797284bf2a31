/*
 * Checks the launch path: the splash screen becoming the application's current activity, its
 * progress reaching 100 percent over three seconds, a single start of the host choice screen and
 * the status bar colour. The second test stores night mode before the splash starts and checks
 * that the status bar and a later splash screen both follow it.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.idle;
import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import f.r_2;

/** The start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashRunsToFullAndOpensTheHostChoiceOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Splash splash = Screens.start(Splash.class);
        // MyApplication tracks the resumed activity, so the splash screen is current right after
        // setup.
        assertEquals(splash, app.currentActivity);
        // The foregrounding asked for an app-open ad, which is not filled here.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("onAdFailedToLoad: No fill.")));
        // Three seconds of looper time run the splash timer to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.progress_text)).getText().toString());
        // With no fill, the ad manager is neither loading nor holding an ad.
        assertFalse(app.appOpenAdManager.loading); // no fill
        assertNull(app.appOpenAdManager.ad);
        assertEquals(ServerChoiceActivity.class.getName(), next(splash).getComponent().getClassName());
        // A second next returns null, so the host choice was started only once.
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
        // Without night mode the status bar is white.
        assertEquals(splash.getResources().getColor(R.color.white), splash.getWindow().getStatusBarColor());
    }

    @Test
    public void storedNightModeIsAppliedWithABlackStatusBar() {
        // commit writes synchronously, so the preference is in place before the splash screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("night_mode_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("night_mode_enabled", true).commit();
        Splash splash = Screens.start(Splash.class);
        assertEquals(2, r_2.mode);
        assertEquals(splash.getResources().getColor(R.color.black), splash.getWindow().getStatusBarColor());
        // Idling lets the mode change reach the configuration, so a splash screen built afterward
        // reports UI_MODE_NIGHT_YES in its resources.
        idle();
        Splash later = Screens.start(Splash.class);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, later.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        r_2.m(1);
    }
}
