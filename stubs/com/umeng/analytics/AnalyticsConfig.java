package com.umeng.analytics;

/**
 * Stand-in for Umeng analytics: holds the app key that sessions are reported under.
 */
public class AnalyticsConfig {
	static String appkey;

	public static void setAppkey(String key) {
		appkey = key;
	}
}
