// Stand-in for the StartApp ad SDK; it serves no ads here.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	/**
	 * Ignores the app id and registers nothing, unlike the real StartApp SDK, which initializes
	 * ads for that id.
	 */
	public static void init(Activity activity, String appId, boolean returnAds) {}
}
