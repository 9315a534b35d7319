package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's ad server: a load fills when the network is up, else fails with error 2
 * (network); the answer reaches the listener on the main looper.
 */
final class AdLoad implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Context context;
	AdListener listener = new AdListener() {
	};
	boolean loaded;

	AdLoad(Context context) {
		this.context = context;
	}

	void start() {
		cancel();
		loaded = false;
		handler.post(this);
	}

	void cancel() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		loaded = info != null && info.isConnectedOrConnecting();
		if (loaded) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(2);
		}
	}
}
