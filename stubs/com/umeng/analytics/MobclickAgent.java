package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics: logs each session step with the app key instead of reporting it.
 */
public class MobclickAgent {
	public static void onResume(Context context) {
		Log.i("Umeng", "onResume " + AnalyticsConfig.appkey);
	}

	public static void onPause(Context context) {
		Log.i("Umeng", "onPause " + AnalyticsConfig.appkey);
	}

	public static void onKillProcess(Context context) {
		Log.i("Umeng", "onKillProcess " + AnalyticsConfig.appkey);
	}
}
