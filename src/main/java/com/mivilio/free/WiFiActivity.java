/*
 * Shows a list of nearby Wi-Fi networks and, when one is tapped, a five-second progress dialog
 * followed by a screen showing a random ten-character string as its password. setMainLayout builds
 * the list screen, registers a receiver that caches the latest scan results, and calls Scan, which
 * copies those cached results into the static arraylist that WifiListAdapter reads. Tapping a row
 * runs HackingDialog, whose task ends in setHakedLayout; its copy button puts the string on the
 * clipboard and calls setMainLayout again, rebuilding the list screen from scratch. Banner and
 * interstitial ads are requested each time either screen is built.
 */
package com.mivilio.free;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WiFiActivity extends Activity {
	Button buttonScan;
	TextView textStatus;
	ListView lv;
	Bundle savedInstanceState;
	WifiManager wifi;
	/**
	 * Static so WifiListAdapter can read it directly; it outlives any single activity instance and
	 * is emptied at the start of every Scan.
	 */
	public static ArrayList<Item> arraylist = new ArrayList<Item>();//the array that will store all information about network to display
	WifiListAdapter adapter;
	InterstitialAd mInterstitialAd;
	 /**
	  * Written only by the scan receiver and read by Scan; before the first broadcast results is
	  * null and size is 0, so Scan's loop does not run.
	  */
	 List<ScanResult> results;
	int size=0;
	String ITEM_KEY = "key";
	private ProgressDialog pd;
	BroadcastReceiver receiverWifi;
	private StartAppAd startAppAd = new StartAppAd(this);
	Interstitial interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
	@Override
	public void onCreate(Bundle savedInstanceState) {//when the app start
		super.onCreate(savedInstanceState);
		this.savedInstanceState=savedInstanceState;

		// The SDK is initialised before showSplash and before setMainLayout, which calls
		// startAppAd.showAd.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		SplashConfig conf = new SplashConfig();
		conf.setCustomScreen(R.drawable.bg2);
		conf.setTheme(SplashConfig.Theme.BLAZE);
		StartAppAd.showSplash(this, savedInstanceState, conf);
		 interstitial_Ad.setAutoPlay(false);
		 interstitial_Ad.setBackButtonCanClose(true);

		setMainLayout();
	}
	@Override
	protected void onDestroy() {
		// Drops the receiver registered by the latest setMainLayout call.
		unregisterReceiver(receiverWifi);
		super.onDestroy();
	}
	/**
	 * pos is read at once in onPreExecute to title the dialog, while arraylist still holds that
	 * row.
	 */
	private void HackingDialog(final int pos){

		new AsyncTask<Void, Void, Void>(){

			@Override
			protected void onPreExecute() {

				pd=new ProgressDialog(WiFiActivity.this);
				pd.setTitle(arraylist.get(pos).getName());
				pd.setMessage(getResources().getString(R.string.hacking));
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Only a delay; onPostExecute then runs on the UI thread after about 5000 ms.
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// pd is assigned in onPreExecute, which always runs before this, so the branch
				// runs whenever the task completes.
				if (pd!=null) {
					String pass=random();
					pd.cancel();
					setHakedLayout(pass,pos);
				}
			}

		}.execute();

	}

	/**
	 * Builds 10 characters, each code from nextInt(96) + 32, so codes range from 32 to 127; a draw
	 * of 33 gives 65, the letter A.
	 */
	public static String random() {
		Random generator = new Random();
		StringBuilder randomStringBuilder = new StringBuilder();
		int randomLength = 10;
		char tempChar;
		for (int i = 0; i < randomLength; i++){
			tempChar = (char) (generator.nextInt(96) + 32);
			randomStringBuilder.append(tempChar);
		}
		return randomStringBuilder.toString();
	}
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * setContentView replaces the whole list screen, so lv and buttonScan are detached until
	 * setMainLayout runs again; pos is not read here.
	 */
	private void setHakedLayout(final String pass, int pos){
		setContentView(R.layout.hacked);
		interstitial_Ad.loadAd();
		if (interstitial_Ad.isAdLoaded()) {
			interstitial_Ad.showAd();
		}
		// A fresh interstitial replaces the field each time; its listener shows it once loaded,
		// and requestNewInterstitial starts that load.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
		requestNewInterstitial();
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
		TextView passView=findViewById(R.id.passView);
		// Password label in Arabic, a blank line, then the generated string.
		passView.setText("كلمة السر "+"\n"+"\n"+pass);
		View copyView=findViewById(R.id.copy);
		copyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) WiFiActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("label", pass);
				clipboard.setPrimaryClip(clip);
				Toast.makeText(WiFiActivity.this,"تم نسخ كلمة السر", Toast.LENGTH_LONG).show();
				// Rebuilds the list screen, including a new receiver and a new Scan.
				setMainLayout();
			}
		});
	}
	private void setMainLayout(){//set the main layout
		setContentView(R.layout.main);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		// The ad is shown only if isAdLoaded already reports true at this point.
		interstitial_Ad.loadAd();
		if (interstitial_Ad.isAdLoaded()) {
			interstitial_Ad.showAd();
		}
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});

		startAppAd.showAd();
		startAppAd.loadAd();
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);
		MobileCore.showInterstitial(this,null);
		buttonScan = findViewById(R.id.buttonScan);
		
		buttonScan.setOnClickListener(new View.OnClickListener() {

			@Override
			// scan for networks when click button scan
			public void onClick(View v) {
				Scan();
				interstitial_Ad.loadAd();
				if (interstitial_Ad.isAdLoaded()) {
					interstitial_Ad.showAd();
				}
				// Uses the mInterstitialAd created above for this layout, so its listener shows
				// the new ad once it loads.
				requestNewInterstitial();

			}
		});

		lv = findViewById(R.id.list);

		// Setup wifi
		wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);// wifi Service
		// Scanning needs Wi-Fi on; this requests it and does not wait for the change to take
		// effect.
		if (wifi.isWifiEnabled() == false)
		{
			Toast.makeText(getApplicationContext(), "wifi is disabled..making it enabled", Toast.LENGTH_LONG).show();//if the wifi is not enabled enable it
			wifi.setWifiEnabled(true);
		}
		// Must exist before the Scan call below, since Scan notifies it.
		adapter=new WifiListAdapter(WiFiActivity.this);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// position matches arraylist because the adapter draws row n from
				// arraylist.get(n).
				HackingDialog(position);

			}
		});
		//Scanner receiver

		if (receiverWifi != null) unregisterReceiver(receiverWifi);
		// The null check above unregisters the previous receiver, so only one stays registered
		// when setMainLayout runs again after the copy button.
		receiverWifi = new BroadcastReceiver() { 
			public void onReceive(Context c, Intent intent) {
				
				 results = wifi.getScanResults();//when the scan finish it will receive some scan result
				// Cached for the next Scan call; the receiver does not refresh the list itself.
				size = results.size();
			}
		};
		registerReceiver(receiverWifi, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

		// Fills the list from whatever results are cached; on first launch there are none.
		Scan();
	}

	public void Scan() {
		// Clearing before startScan leaves the list empty when no results have been received yet.
		arraylist.clear();
		adapter.notifyDataSetChanged();
		wifi.startScan();//start a new scan; the list is filled from the last received results

		Toast.makeText(this, "البحث عن شبكات .......", Toast.LENGTH_SHORT).show();
		// Any exception in the loop ends it silently, keeping the rows added so far.
		try {

			// Walks from the last result down to index 0, so rows appear in reverse getScanResults
			// order; with 3 results the indices are 2, 1, 0.
			int size = this.size - 1;
			while (size >= 0) {
				// calculateSignalLevel with 5 levels yields 0 to 4; WifiListAdapter draws 0 with
				// the level-1 icon.
				int level=WifiManager.calculateSignalLevel(results.get(size).level, 5);
				arraylist.add(new Item(results.get(size).SSID,results.get(size).capabilities,level));//add information to the array
				adapter.notifyDataSetChanged();//notify the listview to show the networks we get
				
				Log.i("", (results.get(size).SSID) + (results.get(size).capabilities) + level);
				size--;
			}

		} catch (Exception e) {}
	}

}
