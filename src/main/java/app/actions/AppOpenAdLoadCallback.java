/*
 * Takes the result of one ad load that AppOpenAdManager.loadAd started and writes it into that
 * manager's shared fields, which isAdAvailable and showAdIfAvailable then read.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.x11;

import java.util.Date;

public final class AppOpenAdLoadCallback extends x11 {
  public final AppOpenAdManager owner;

  public AppOpenAdLoadCallback(AppOpenAdManager owner) {
    this.owner = owner;
  }

  @Override
  public final void m(Object obj) {
    wa ad = (wa) obj;
    owner.ad = ad;
    owner.loading = false;
    AppOpenAdManager appOpenAdManager = owner;
    // isAdAvailable measures its freshness window from this time stamp.
    appOpenAdManager.loadTime = new Date().getTime();
    Log.d("AppOpenAdManager", "onAdLoaded.");
  }

  @Override
  public final void l(i3.l_2 loadError) {
    // Clearing loading lets the next loadAd call try again. No ad is stored, so ad keeps its
    // earlier value.
    owner.loading = false;
    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadError.c);
  }
}
