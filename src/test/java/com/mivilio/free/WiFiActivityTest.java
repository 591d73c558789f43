/*
 * Robolectric tests that drive WiFiActivity from launch through a scan, the network list, tapping
 * a row and copying the password, plus one check on the list adapter's image scaling. launch,
 * network and scanned build the state step by step: scanned calls launch, feeds two fake results
 * built by network to the shadow WifiManager, delivers the results broadcast and presses Scan.
 * assertRow then checks one list row against the expected name, capabilities and icon. The signal
 * level set through ShadowWifiManager is static, so each test sets it before relying on it.
 */
package com.mivilio.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class WiFiActivityTest {
	/**
	 * Fails early if the manifest's launcher no longer resolves to WiFiActivity; setup() then runs
	 * the activity up to resumed.
	 */
	static WiFiActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mivilio.free");
		assertEquals(WiFiActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(WiFiActivity.class, intent).setup().get();
	}

	/**
	 * Only SSID and capabilities are set, so every other field, including level, keeps its
	 * default.
	 */
	static ScanResult network(String ssid, String capabilities) {
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		result.capabilities = capabilities;
		return result;
	}

	// the Wi-Fi service reports "Home" and a network with no name, then the user presses Scan
	static WiFiActivity scanned() {
		WiFiActivity activity = launch();
		shadowOf(activity.wifi).setScanResults(Arrays.asList(network("Home", "[WPA2-PSK]"), network("", "[ESS]")));
		// Idling the main looper after the broadcast lets the activity's receiver handle the
		// results before Scan is pressed.
		activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.buttonScan).performClick();
		return activity;
	}

	@Test
	public void startShowsMainScreenAndSwitchesWifiOn() {
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi is switched off before launch, so the enabled state and the toast can only come
		// from the activity's start-up.
		wifi.setWifiEnabled(false);
		WiFiActivity activity = launch();
		assertTrue(activity.findViewById(R.id.buttonScan).isShown());
		assertTrue(activity.findViewById(R.id.list).isShown());
		assertTrue(activity.wifi.isWifiEnabled());
		assertTrue(ShadowToast.showedToast("wifi is disabled..making it enabled"));
	}

	// rows come last result first, each with name, capabilities and the icon of its level: weakest l1, strongest l4
	@Test
	public void scanListsNetworksWithSignalIcons() {
		// At 0 percent the shadow reports the lowest level, which maps to icon l1 for both rows.
		ShadowWifiManager.setSignalLevelInPercent(0);
		WiFiActivity activity = scanned();
		ListView list = activity.findViewById(R.id.list);
		assertEquals("البحث عن شبكات .......", ShadowToast.getTextOfLatestToast());
		assertEquals(2, list.getCount());
		// The network with an empty SSID is shown with the name "Wifi 0".
		assertRow(list.getAdapter().getView(0, null, list), "Wifi 0", "[ESS]", R.drawable.l1);
		assertRow(list.getAdapter().getView(1, null, list), "Home", "[WPA2-PSK]", R.drawable.l1);
		// Log lines under the empty tag hold SSID, capabilities and level joined, in the same
		// order as the rows.
		assertEquals("[ESS]0", ShadowLog.getLogsForTag("").get(0).msg);
		assertEquals("Home[WPA2-PSK]0", ShadowLog.getLogsForTag("").get(1).msg);
		activity.findViewById(R.id.buttonScan).performClick();// again, before new results arrive
		shadowOf(Looper.getMainLooper()).idle();
		// Still two rows, so repeated scans do not append duplicates.
		assertEquals(2, list.getAdapter().getCount());
		// At 1 percent the shadow reports the highest level; this Scan is checked without idling.
		ShadowWifiManager.setSignalLevelInPercent(1);
		activity.findViewById(R.id.buttonScan).performClick();
		assertRow(list.getAdapter().getView(1, null, list), "Home", "[WPA2-PSK]", R.drawable.l4);
	}

	static void assertRow(View row, String name, String security, int icon) {
		assertEquals(name, ((TextView) row.findViewById(R.id.wifiName)).getText().toString());
		assertEquals(security, ((TextView) row.findViewById(R.id.security)).getText().toString());
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.wifiSignal)).getDrawable()).getBitmap();
		assertEquals(icon, shadowOf(bitmap).getCreatedFromResId());
	}

	@Test
	public void tapHacksNetworkThenCopyCopiesPassword() throws InterruptedException {
		WiFiActivity activity = scanned();
		ListView list = activity.findViewById(R.id.list);
		// Position 1 is the "Home" row, since rows run in reverse scan order.
		list.performItemClick(null, 1, 1);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Home", shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.hacking), shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		// Polls at most 100 times, 100 ms apart (about 10 seconds), idling the main looper each
		// time so posted work runs until the dialog closes.
		for (int i = 0; dialog.isShowing() && i < 100; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String shown = ((TextView) activity.findViewById(R.id.passView)).getText().toString();
		// A fixed label, a blank line, then exactly 10 characters from space through U+007F.
		assertTrue(shown.matches("كلمة السر \n\n[ -\u007f]{10}"));
		activity.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text must equal the last 10 characters shown, which is the password alone.
		assertEquals(shown.substring(shown.length() - 10), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(ShadowToast.showedToast("تم نسخ كلمة السر"));
		assertTrue(activity.findViewById(R.id.buttonScan).isShown());
	}

	@Test
	public void imgBitmapIsScaledTo120() {
		ListView list = launch().findViewById(R.id.list);
		// The path is read relative to the test's working directory; whatever the PNG's size, the
		// result must be 120 by 120.
		Bitmap bitmap = ((WifiListAdapter) list.getAdapter()).getImgBitmap("src/main/res/drawable/l1.png");
		assertEquals(120, bitmap.getWidth());
		assertEquals(120, bitmap.getHeight());
	}
}
