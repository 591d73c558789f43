// Stand-in for the StartApp ad SDK's splash settings; no splash is shown here.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { BLAZE }
	/**
	 * Both setters ignore their values; in the real SDK they choose the splash layout and theme.
	 */
	public void setCustomScreen(int resId) {}
	public void setTheme(Theme theme) {}
}
