/*
 * Shared native context for the extension: it holds the ad helpers that Initads creates, the
 * banner gravity, and the table mapping ActionScript function names to their handlers. Each helper
 * field stays null until Initads runs, so the other functions and dispose depend on Initads having
 * been called first. dispose removes the banner and pauses or stops each SDK.
 */
package so.cuo.platform.admob;

import android.view.Gravity;

import com.adobe.air.AdobeAIRDialog;
import com.adobe.air.AdobeAIRExit;
import com.adobe.air.AdobeAIRInit;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.chartboost.sdk.Chartboost;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import so.cuo.platform.chartboost.ChartboostFunction;
import so.cuo.platform.chartboost.ShowInterstitial;
import so.cuo.platform.chartboost.ShowMoreApp;

public class AdmobContext extends FREContext{

	public ChartboostFunction _chartboost = null;
	public AdobeAIRDialog _popDialog = null;
	public CacheInterstitial _cacheInter = null;
	public ShowBanner _showBanner = null;
	public StartAppAd startAppAd= null;
	/**
	 * Banner gravity, read when a banner finishes loading; bottom centre matches SetPosition code
	 * 4.
	 */
	public int _adsPosition = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

	@Override
	public void dispose() {
		_showBanner.RemoveView();
		MobclickAgent.onPause(getActivity());
		Chartboost.onPause(getActivity());
		Chartboost.onStop(getActivity());
		Chartboost.onDestroy(getActivity());
		startAppAd.onPause();
		MobclickAgent.onKillProcess(getActivity());

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		// Showinterstitial goes straight to AdMob, while Showhalfinterst picks a network at
		// random.
		functions.put("Showinterstitial", new ShowInterstitiall());
		functions.put("Showhalfinterst", new ShowInterstitial());
		functions.put("SetPosition", new BannerPosition());
		functions.put("Game_More", new ShowMoreApp());
		functions.put("Initads", new AdobeAIRInit());
		functions.put("Exitads", new AdobeAIRExit());
		return functions;

	}
	@Override
	public void dispatchStatusEventAsync(String code, String level) throws IllegalArgumentException, IllegalStateException{
		super.dispatchStatusEventAsync(code,level);
	}
}
