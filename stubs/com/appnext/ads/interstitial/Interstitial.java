// Stand-in for the Appnext ad SDK: no ad network is reachable, so no ad ever loads.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {
	public Interstitial(Context context, String placementId) {}
	public void setAutoPlay(boolean autoPlay) {}
	public void setBackButtonCanClose(boolean canClose) {}
	/**
	 * Does nothing, and isAdLoaded is always false, whereas the Appnext SDK fetches an ad and then
	 * reports it loaded.
	 */
	public void loadAd() {}
	public boolean isAdLoaded() {
		return false;
	}
	public void showAd() {}
}
