// Stand-in for the Google Mobile Ads SDK: no ad loads here, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Only this callback exists; the real class also has failure and close callbacks.
	 */
	public void onAdLoaded() {}
}
