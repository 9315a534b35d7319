package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the AIR runtime: an extension context, with the app's activity and status events
 * logged under the tag AIR instead of reaching ActionScript.
 */
public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** The host's part: on a device the runtime hands the context its activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("AIR", "status " + code + " " + level);
	}
}
