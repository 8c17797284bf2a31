/*
 * Stores an InterstitialAdLoader, or null, into a field of one of four screens picked by kind: 0
 * is HostApi, 1 is HostDriveWebview, 2 is HostServerWebview, and any other value is AdActivity. m
 * casts its argument and passes it to setAdInstance. l writes null to the same field and, for
 * AdActivity, also logs. Other code reads these fields; OpenLinkClickListener, for example, shows
 * an ad only when interstitialAd is non-null.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.internal.ads.x11;

import interstitial.InterstitialAdLoader;
import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.HostDriveWebview;
import com.brarenor.ncvguides.HostServerWebview;

public final class AdCallback extends x11 {

	/**
	 * Must match the runtime class of target, because each branch casts target to its own class
	 * and a mismatch throws ClassCastException.
	 */
	public final int kind;

	public final f.m_2 target;

    public AdCallback(f.m_2 target, int kind) {
		this.kind = kind;
		this.target = target;
    }

	
	public final void setAdInstance(InterstitialAdLoader ad) {
		final int kind = this.kind;
		final f.m_2 target = this.target;
		switch(kind){
			case 0:{
				HostApi activity = (HostApi) target;
				{
					activity.interstitialAd = ad;
				}


				return;
			}
			case 1:{
				HostDriveWebview context = (HostDriveWebview) target;
				{
					context.interstitialAd = ad;
				}


				return;
			}
			case 2:{
				HostServerWebview activity = (HostServerWebview) target;
				{
					activity.interstitialAd = ad;
				}


				return;
			}
			default:{
				AdActivity context = (AdActivity) target;
				{
					context.adLoader = ad;
					Log.d("DEBUG", "Ad Loaded Successfully");
				}


			}}
	}

	/**
	 * Clearing the field makes later download clicks in OpenLinkClickListener skip the ad and
	 * start the download directly.
	 */
	@Override
	public final void l(i3.l_2 error) {
		final int kind = this.kind;
		final f.m_2 target = this.target;
		switch(kind){
			case 0:{
				HostApi activity = (HostApi) target;
				{
					activity.interstitialAd = null;
				}


				return;
			}
			case 1:{
				HostDriveWebview context = (HostDriveWebview) target;
				{
					context.interstitialAd = null;
				}


				return;
			}
			case 2:{
				HostServerWebview activity = (HostServerWebview) target;
				{
					activity.interstitialAd = null;
				}


				return;
			}
			default:{
				AdActivity context = (AdActivity) target;
				{
					context.adLoader = null;
					Log.d("DEBUG", "Ad Failed to Load: " + error.c);
				}


			}}
	}

	/**
	 * Each case makes the same call, and the kind-specific cast happens inside setAdInstance; a
	 * non-InterstitialAdLoader argument fails at the cast above.
	 */
	@Override
	public final void m(Object interstitialAd) {
		final int kind = this.kind;
		final InterstitialAdLoader ad = (InterstitialAdLoader) interstitialAd;
		switch(kind){
			case 0:{
				setAdInstance(ad);
				return;
			}
			case 1:{
				setAdInstance(ad);
				return;
			}
			case 2:{
				setAdInstance(ad);
				return;
			}
			default:{
				setAdInstance(ad);
			}
		}
	}
    
}
