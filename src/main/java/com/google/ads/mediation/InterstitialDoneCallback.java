package com.google.ads.mediation;

import android.util.Log;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.HostServerWebview;

import app.actions.Action;
import app.actions.AdActivity;

/**
 * Full-screen callback of an interstitial shown before an action. Once the ad is gone (dismissed or
 * failed to show) the screen drops it, the action runs and the next ad loads. Kinds: 1 HostApi, 2
 * HostDriveWebview, 3 HostServerWebview, any other value an AdActivity.
 */
public final class InterstitialDoneCallback extends a6.a_2 {
    public final Object activity;
    public final Action action;
    public final int kind;

    public InterstitialDoneCallback(Object activity, Action action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    /**
     * The held ad is cleared before the action and the next load starts after it, so a newly
     * loaded ad is not wiped by this clear.
     */
    public final void adGone() {
        switch (kind) {
            case 1: ((HostApi) activity).interstitialAd = null; break;
            case 2: ((HostDriveWebview) activity).interstitialAd = null; break;
            case 3: ((HostServerWebview) activity).interstitialAd = null; break;
            // Any kind other than 1 to 3 is cast to AdActivity, whose field is named adLoader.
            default: ((AdActivity) activity).adLoader = null; break;
        }
        action.start();
        switch (kind) {
            case 1: ((HostApi) activity).loadInterstitialAd(); break;
            case 2: ((HostDriveWebview) activity).loadInterstitialAd(); break;
            case 3: ((HostServerWebview) activity).loadInterstitialAd(); break;
            default: ((AdActivity) activity).loadInterstitial(); break;
        }
    }

    @Override
    public final void h() {
        adGone();
    }

    @Override
    public final void i(i3.a_2 error) {
        Log.d("DEBUG", "Ad failed to show: " + error.c);
        // A failed show takes the same path as a dismissal, so the action still runs.
        adGone();
    }
}
