// Stand-in for the StartApp ad SDK: no ad network is reachable, so it shows nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public StartAppAd(Context context) {}
	/**
	 * Shows no splash and ignores the config; the real StartApp SDK shows a splash screen here,
	 * and loadAd and showAd fetch and display an ad.
	 */
	public static void showSplash(Activity activity, Bundle state, SplashConfig config) {}
	public void showAd() {}
	public void loadAd() {}
}
