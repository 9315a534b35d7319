package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob: a banner view; it draws nothing.
 */
public class AdView extends View {
	private final AdLoad load;

	public AdView(Context context) {
		super(context);
		load = new AdLoad(context);
	}

	/**
	 * Ignores the size in this stub, unlike AdMob, which sets the banner's size.
	 */
	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		load.start();
	}

	public void setAdListener(AdListener listener) {
		load.listener = listener;
	}

	public void destroy() {
		load.cancel();
	}
}
