/*
 * Holds at most one loaded app-open ad, plus flags that stop loads and shows from overlapping.
 * loadAd starts a request only when none is in flight and no fresh ad is held.
 * AppOpenAdLoadCallback later stores the ad and its load time and clears loading.
 * showAdIfAvailable either reports completion at once and starts a load, or attaches an
 * AppOpenFullScreenCallback and shows the ad. That callback then empties the slot and asks for the
 * next ad.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.wa;
import com.brarenor.ncvguides.MyApplication;
import com.brarenor.ncvguides.R;

import java.util.Date;

import p3.c2_2;
import p3.d3_2;

public final class AppOpenAdManager {
  public final MyApplication app;
  /**
   * Null until a load succeeds, and null again after the shown ad is dismissed or fails to show.
   */
  public wa ad;
  /**
   * Set when a request starts and cleared by either load callback; while it is true, loadAd does
   * nothing.
   */
  public boolean loading;
  public boolean showing;
  /**
   * Time of the last successful load in epoch milliseconds; 0 before any load.
   */
  public long loadTime;

  public AppOpenAdManager(MyApplication myApplication) {
    this.app = myApplication;
    this.ad = null;
    this.loading = false;
    this.showing = false;
    this.loadTime = 0L;
  }

  public final boolean isAdAvailable() {
    if (this.ad == null) {
      return false;
    }
    // Example: an ad loaded at time t and checked at t + 14,399,999 ms gives true. At t +
    // 14,400,000 ms it gives false, so a stale ad counts as absent and loadAd may replace it.
    long time = new Date().getTime();
    // a loaded ad is only used for four hours
    if (time - this.loadTime < 14400000L) {
      return true;
    }
    return false;
  }

  public final void loadAd(Context context) {
    // Repeated calls cost nothing: a pending request or a still-fresh ad makes the whole method a
    // no-op.
    if (!this.loading && !isAdAvailable()) {
      this.loading = true;
      support.RequestBuilder requestBuilder = new support.RequestBuilder(16, 0);
      ads.AdRequest adRequest = new ads.AdRequest(requestBuilder);
      AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAdLoadCallback(this);
      String adUnit = app.getString(R.string.appOpen);

      if (context == null) {
        throw new NullPointerException("Context cannot be null.");
      }
      androidx.activity.result.c_2.r(adUnit, "adUnitId cannot be null.");
      androidx.activity.result.c_2.m("#008 Must be called on the main UI thread.");
      je.a(context);
      // When both flags read true, the load goes to an executor and this method returns at once.
      // Otherwise the request is built and sent on the calling thread below.
      if (((Boolean) jf.d.m()).booleanValue()) {
        fe flag = je.h9;
        if (((Boolean) p3.q_2.d.c.a(flag)).booleanValue()) {
          rr.b.execute(new k.g_2(context, adUnit, adRequest, appOpenAdLoadCallback, 4, 0));
          return;
        }
      }
      c2_2 requestData = adRequest.a;
      cl adapter = new cl();
      try {
        d3_2 adSize = d3_2.f();
        android.support.v4.media.b_2 clientApi = p3.o_2.f.b;
        clientApi.getClass();
        p3.i0_2 adLoader = (p3.i0_2) new p3.g_2(clientApi, context, adSize, adUnit, adapter).d(context, false);
        if (adLoader != null) {
          // The callback and ad unit are handed to the loader before the request is sent.
          adLoader.Z0(new va(appOpenAdLoadCallback, adUnit));
          adLoader.k1(c6.b_2.h(context, requestData));
          return;
        }
        return;
      } catch (RemoteException e2) {
        r3.i0_2.l("#007 Could not call remote method.", e2);
        return;
      }
    }
  }

  public final void showAdIfAvailable(Activity activity, AdShowCompleteListener callback) {
    // A call made while an ad is on screen only logs; the listener is not called.
    if (this.showing) {
      Log.d("AppOpenAdManager", "The app open ad is already showing.");
    } else if (!isAdAvailable()) {
      Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
      // The caller is told at once that it may continue, and a load starts so a later call can
      // find an ad.
      callback.onShowAdComplete();
      loadAd(activity);
    } else {
      Log.d("AppOpenAdManager", "Will show ad.");
      wa loadedAd = this.ad;
      AppOpenFullScreenCallback appOpenFullScreenCallback = new AppOpenFullScreenCallback(activity, this, callback);
      // The full-screen callback is attached before the show call, so dismissal or a failed show
      // resets showing and the ad slot.
      loadedAd.b.r = appOpenFullScreenCallback;
      // showing is set before the show call, so a call that arrives during display takes the first
      // branch.
      this.showing = true;
      try {
        loadedAd.a.P0(new l4.b_2(activity), loadedAd.b);
      } catch (RemoteException e2) {
        r3.i0_2.l("#007 Could not call remote method.", e2);
      }
    }
  }
}
