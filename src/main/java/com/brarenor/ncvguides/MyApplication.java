/*
 * Application object that registers itself for activity lifecycle callbacks, initializes the
 * Mobile Ads SDK and creates one AppOpenAdManager shared by all activities. onActivityStarted
 * records the started activity as currentActivity unless the manager reports an ad showing,
 * onActivityResumed drops a held ad that isAdAvailable rejects, and h passes currentActivity to
 * showAdIfAvailable. Of the d_2 methods implemented here, only g and h do work.
 */
package com.brarenor.ncvguides;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.d_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.ads.MobileAds;

import i3.r_2;

import j5.StepLogger;

import p3.i2_2;

import app.actions.EmptyCallback;
import app.actions.AppOpenAdManager;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, d_2{
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Register the activity lifecycle callbacks to track the current activity
        registerActivityLifecycleCallbacks(this);

        // Log the Mobile Ads SDK version.
        StringBuilder builder = new StringBuilder("Google Mobile Ads SDK Version: ");
        i2_2.c();
        // The literal version is split on dots, and anything other than three parts, or a part
        // that is not an integer, falls back to 0, 0, 0; for example, "22.4.0" gives parts 22, 4
        // and 0.
        String[] parts = TextUtils.split("22.4.0", "\\.");
        r_2 version;
        if (parts.length != 3) {
            version = new r_2(0, 0, 0);
        } else {
            try {
                version = new r_2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new r_2(0, 0, 0);
            }
        }
        Log.d("MyApplication", builder.append(version).toString());

        MobileAds.initialize(
                this, new EmptyCallback());

        h0_2.z.w.a(this);
        // Created last, after the callbacks were registered; the lifecycle callbacks read
        // appOpenAdManager, which works because activities only start after Application.onCreate
        // returns.
        appOpenAdManager = new AppOpenAdManager(this);
    }


    @Override
    public final void g(t_2 owner)  {
        owner.h().b(this);
    }

    @Override
    public final void f(t_2 owner) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Not needed
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While the manager reports an ad showing, newly started activities do not replace
        // currentActivity, so h keeps targeting the activity recorded before that.
        if (!appOpenAdManager.showing) {
            currentActivity = activity;

        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // A held ad that isAdAvailable rejects is dropped on every resume of any activity.
        if (!appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.ad = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Not needed
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Not needed
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Not needed
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Not needed
    }

    @Override
    public final void a(t_2 owner) {

    }

    /**
     * currentActivity stays null until some activity has started, and it is passed as is to
     * showAdIfAvailable together with a StepLogger built on the manager.
     */
    @Override
    public final void h(t_2 t_) {
        // Show the app open ad on the current activity
        appOpenAdManager.showAdIfAvailable(currentActivity, new StepLogger(6, appOpenAdManager));

    }

    @Override
    public final void c(t_2 owner) {

    }

    @Override
    public final void b(t_2 owner) {
    }
}
