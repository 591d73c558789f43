// Stand-in for the MobileCore ad SDK: no ad network is reachable, so it shows nothing.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }
	public enum AD_UNITS { INTERSTITIAL, STICKEEZ }
	/**
	 * Ignores every argument and starts nothing; the real MobileCore initializes the chosen ad
	 * units, and showInterstitial then shows one.
	 */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {}
	public static void showInterstitial(Activity activity, Object callback) {}
}
