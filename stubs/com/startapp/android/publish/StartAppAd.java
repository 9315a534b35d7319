package com.startapp.android.publish;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for StartApp: an ad that loads when the network is up and shows by logging a line.
 */
public class StartAppAd {
	private static final String TAG = "StartApp";
	private final Context context;
	private boolean loaded;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		loaded = info != null && info.isConnectedOrConnecting();
	}

	public void showAd() {
		if (loaded) {
			loaded = false;
			Log.i(TAG, "show ad");
		}
	}

	/** Shows the loaded ad as the back button's ad. */
	public void onBackPressed() {
		showAd();
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}
}
