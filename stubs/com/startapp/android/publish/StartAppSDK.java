package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for StartApp: starts the SDK for an app.
 */
public class StartAppSDK {
	public static void init(Activity activity, String devId, String appId) {
		Log.i("StartApp", "init " + appId);
	}
}
