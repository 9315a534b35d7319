package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob: a full-screen ad; showing it logs a line and uses it up.
 */
public class InterstitialAd {
	private final AdLoad load;

	public InterstitialAd(Context context) {
		load = new AdLoad(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		load.start();
	}

	public void setAdListener(AdListener listener) {
		load.listener = listener;
	}

	public boolean isLoaded() {
		return load.loaded;
	}

	public void show() {
		if (load.loaded) {
			load.loaded = false;
			Log.i("AdMob", "show interstitial");
		}
	}
}
