package com.chartboost.sdk;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Chartboost: caches ads per location when the network is up and it has fill, and shows
 * one by logging a line; a shown ad stays on screen until the back button closes it.
 */
public class Chartboost {
	public enum CBFramework {
		CBFrameworkAir
	}

	private static final String TAG = "Chartboost";
	private static final String INTERSTITIAL = "interstitial";
	private static final String MORE_APPS = "more-apps";
	/** Whether the ad server has ads to give; a test may take them away. */
	public static boolean fill = true;
	private static final Set<String> cached = new HashSet<String>();
	private static Activity activity;
	private static ChartboostDelegate delegate;
	private static String shownKind;
	private static String shownLocation;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.activity = activity;
		cached.clear();
		shownKind = null;
		Log.i(TAG, "start " + appId);
	}

	/**
	 * This setter and the next two do nothing in this stub, whereas the real SDK applies each
	 * setting.
	 */
	public static void setFramework(CBFramework framework) {
	}

	public static void setImpressionsUseActivities(boolean useActivities) {
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void cacheInterstitial(String location) {
		cache(INTERSTITIAL, location);
	}

	public static void cacheMoreApps(String location) {
		cache(MORE_APPS, location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(INTERSTITIAL + " " + location);
	}

	public static boolean hasMoreApps(String location) {
		return cached.contains(MORE_APPS + " " + location);
	}

	public static void showInterstitial(String location) {
		show(INTERSTITIAL, location);
	}

	public static void showMoreApps(String location) {
		show(MORE_APPS, location);
	}

	/** Closes the ad on screen, if any, and tells the delegate of its dismissal. */
	public static boolean onBackPressed() {
		if (shownKind == null) {
			return false;
		}
		String kind = shownKind;
		shownKind = null;
		Log.i(TAG, "close " + kind + " " + shownLocation);
		if (kind == INTERSTITIAL) {
			delegate.didDismissInterstitial(shownLocation);
		} else {
			delegate.didDismissMoreApps(shownLocation);
		}
		return true;
	}

	/**
	 * In this stub a successful cache tells the delegate nothing, whereas the real SDK calls its
	 * didCache callbacks; success here depends only on connectivity and fill.
	 */
	private static void cache(final String kind, final String location) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				boolean online = info != null && info.isConnectedOrConnecting();
				CBError.CBImpressionError error = online ? CBError.CBImpressionError.NO_AD_FOUND : CBError.CBImpressionError.INTERNET_UNAVAILABLE;
				if (online && fill) {
					cached.add(kind + " " + location);
				} else if (kind == INTERSTITIAL) {
					delegate.didFailToLoadInterstitial(location, error);
				} else {
					delegate.didFailToLoadMoreApps(location, error);
				}
			}
		});
	}

	/**
	 * Showing an uncached location does nothing in this stub; the real SDK loads the ad and then
	 * shows it.
	 */
	private static void show(String kind, String location) {
		if (cached.remove(kind + " " + location)) {
			shownKind = kind;
			shownLocation = location;
			Log.i(TAG, "show " + kind + " " + location);
		}
	}
}
