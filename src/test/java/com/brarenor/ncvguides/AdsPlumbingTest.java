/*
 * Robolectric tests of the ad and consent plumbing across the main and host screens. They check
 * that interstitial load callbacks store or clear the ad on the matching screen. They check that
 * the ad step shows a held interstitial before its action and moves its threshold. They also cover
 * the app-open ad manager showing on foregrounding and reloading, its four-hour expiry, and
 * consent starting the ads SDK only once.
 */
package com.brarenor.ncvguides;

import static com.brarenor.ncvguides.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Date;

import app.actions.AdCallback;
import app.actions.AdResultHandler;
import app.actions.AppOpenAdManager;
import app.actions.AppOpenFullScreenCallback;
import app.actions.LevelLauncher;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.wa;
import interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Ads, consent and review plumbing. */
@RunWith(RobolectricTestRunner.class)
public class AdsPlumbingTest {
    /**
     * Starts MainActivity with the Drive choice both stored and passed as the selection extra.
     */
    private static MainActivity main() {
        Screens.store("gdriveSelected");
        return Screens.start(MainActivity.class, new Intent().putExtra("selection", "gdrive"));
    }

    @Test
    public void interstitialLoadsAreKeptOrClearedOnTheirScreen() {
        MainActivity main = main();
        HostApi api = Screens.start(HostApi.class, new Intent().putExtra("serverURL", "http://127.0.0.1:1/").putExtra("baseUrl", "b"));
        HostDriveWebview drive = Screens.start(HostDriveWebview.class);
        HostServerWebview server = Screens.start(HostServerWebview.class);
        // The array index doubles as the AdCallback kind: 0 HostApi, 1 HostDriveWebview, 2
        // HostServerWebview, 3 MainActivity.
        f.m_2[] screens = {api, drive, server, main};
        for (int kind = 0; kind < screens.length; kind++) {
            InterstitialAdLoader ad = new InterstitialAdLoader();
            // m stores the loaded ad and l, given a no-fill error, clears it; each must touch only
            // the field of its own screen.
            new AdCallback(screens[kind], kind).m(ad);
            assertSame(ad, kind == 0 ? api.interstitialAd : kind == 1 ? drive.interstitialAd : kind == 2 ? server.interstitialAd : main.adLoader);
            new AdCallback(screens[kind], kind).l(new i3.l_2(3, "No fill."));
            assertNull(kind == 0 ? api.interstitialAd : kind == 1 ? drive.interstitialAd : kind == 2 ? server.interstitialAd : main.adLoader);
        }
    }

    @Test
    public void theAdStepShowsTheHeldInterstitialThenRunsTheAction() {
        MainActivity main = main();
        InterstitialAdLoader ad = new InterstitialAdLoader();
        main.adLoader = ad;
        main.adCount = 2;
        main.showAdThen(new LevelLauncher(main, 0));
        // Lets the one-second dialog step run, which attaches InterstitialDoneCallback to the held
        // ad and shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ad.callback instanceof com.google.ads.mediation.InterstitialDoneCallback);
        // Level2 as the next started screen, together with a null adLoader, shows that adGone ran:
        // the ad was dropped and the LevelLauncher action started.
        assertEquals(Level2.class.getName(), next(main).getComponent().getClassName());
        assertNull(main.adLoader);
        // The count restarts at zero after each ad step.
        assertEquals(0, main.adCount);
        main.adThresholdIndex = 1;
        main.adCount = 4;
        main.showAdThen(new LevelLauncher(main, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The index staying at 1 means 1 is not below adThresholds.length - 1, the guard in
        // DelayedTask.
        assertEquals(1, main.adThresholdIndex); // never past the last threshold
    }

    @Test
    public void anAppOpenAdIsShownOnTheNextForegroundingAndThenReplaced() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        manager.ad = new wa();
        // A new ad stamped now is inside its age limit, so the next screen to start shows it.
        manager.loadTime = new Date().getTime();
        NoInternet screen = Screens.start(NoInternet.class);
        assertSame(screen, app.currentActivity);
        assertNull(manager.ad);
        assertFalse(manager.showing);
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("onAdDismissedFullScreenContent.")));
        // The dismissal log and the cleared ad and showing flag show that the ad was shown and
        // dismissed when NoInternet started.
        assertFalse(manager.loading); // the next load was asked for and came back without an ad

        // While an ad shows, its own screen does not become the current one.
        manager.showing = true;
        Screens.start(NoInternet.class);
        assertSame(screen, app.currentActivity);
        boolean[] told = {false};
        // While showing is set, showAdIfAvailable returns without telling the listener.
        manager.showAdIfAvailable(screen, () -> told[0] = true);
        assertFalse(told[0]);

        manager.ad = new wa();
        // i is the show-failed path: it tells the listener, drops the ad, clears showing and asks
        // for a new load, which leaves loading true.
        new AppOpenFullScreenCallback(screen, manager, () -> told[0] = true).i(new i3.a_2(0, "Internal error."));
        assertTrue(told[0]);
        assertNull(manager.ad);
        assertFalse(manager.showing);
        assertTrue(manager.loading);
    }

    @Test
    public void anAppOpenAdOlderThanFourHoursIsDropped() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        manager.ad = new wa();
        // 14,400,000 ms is four hours, so an ad loaded four hours minus one minute ago is still
        // available.
        manager.loadTime = new Date().getTime() - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());
        // Two more minutes back puts it one minute past the limit.
        manager.loadTime -= 120000L;
        // Resuming even with a null activity runs the age check, which drops the stale ad.
        app.onActivityResumed(null);
        assertNull(manager.ad);
    }

    @Test
    public void consentStartsTheAdsSdkOnce() throws Exception {
        MainActivity main = main();
        // Waits for both conditions, then clears adRequested so that the starts after this point
        // are counted from here.
        Screens.waitFor(() -> main.consentInformation.a() && main.adRequested.get());
        main.adRequested.set(false);
        int starts = p3.i2_2.c().starts;
        new AdResultHandler(main).handleAdResult(new lm0(2, "form unavailable"));
        new AdResultHandler(main).handleAdResult(null);
        // One error result and one clean result raise starts by exactly one, so the SDK starts
        // only once across both calls.
        assertEquals(starts + 1, p3.i2_2.c().starts);
        assertTrue(ShadowLog.getLogsForTag("FadeMove").stream().anyMatch(l -> l.msg.equals("2: form unavailable")));
    }
}
