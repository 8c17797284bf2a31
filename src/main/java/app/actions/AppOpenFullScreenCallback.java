/*
 * Responds to the lifecycle of a shown app-open ad for AppOpenAdManager. On dismissal or a failed
 * show, it clears the manager's ad and showing flag, tells the caller's listener the ad step is
 * done, and starts loading the next ad with the same activity. The showed event only logs.
 */
package app.actions;

import android.app.Activity;
import android.util.Log;

public final class AppOpenFullScreenCallback extends a6.a_2 {
  public final AppOpenAdManager manager;
  public final AdShowCompleteListener callback;
  public final Activity activity;

  public AppOpenFullScreenCallback(Activity activity, AppOpenAdManager manager, AdShowCompleteListener callback) {
    super();
    this.manager = manager;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void h() {
    AppOpenAdManager manager = this.manager;
    // The ad must be cleared before loadAd runs, because loadAd skips the request while
    // isAdAvailable still sees an ad.
    manager.ad = null;
    manager.showing = false;
    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
    callback.onShowAdComplete();
    manager.loadAd(activity);
  }

  @Override
  public final void i(i3.a_2 adError) {
    AppOpenAdManager manager = this.manager;
    manager.ad = null;
    manager.showing = false;
    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.c);
    callback.onShowAdComplete();
    manager.loadAd(activity);
  }

  @Override
  public final void j() {
    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
  }
}
