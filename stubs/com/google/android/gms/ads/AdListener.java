package com.google.android.gms.ads;

/**
 * Stand-in for AdMob: hears how a load ended.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
