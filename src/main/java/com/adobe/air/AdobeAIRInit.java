/*
 * Native function behind Initads that sets up the analytics and StartApp SDKs, fills the ad helper
 * fields on the shared AdmobContext, then resumes analytics and StartApp.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.startapp.android.publish.StartAppSDK;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.CacheInterstitial;
import so.cuo.platform.admob.ShowBanner;
import so.cuo.platform.chartboost.ChartboostFunction;

public class AdobeAIRInit implements FREFunction{
	protected AdmobContext _ctx;
     public FREObject call(FREContext  context,FREObject[] args) { 
    	 _ctx=(AdmobContext)context;
    	 	AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
    		StartAppSDK.init(_ctx.getActivity(),"YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
    		
    		// _popDialog is set first because the Chartboost back-button and dismissal paths open
    		// it.
    		_ctx._popDialog=new AdobeAIRDialog(_ctx);
    		_ctx._showBanner=new ShowBanner(_ctx);
    		_ctx._chartboost=new ChartboostFunction(_ctx);
    		// CacheInterstitial must be built after _chartboost, since its AdMob failure handler
    		// calls it, and before the startAppAd.onResume call below, because its constructor
    		// creates startAppAd.
    		_ctx._cacheInter=new CacheInterstitial(_ctx);
    		MobclickAgent.onResume(_ctx.getActivity());
    		_ctx.startAppAd.onResume();
        return null; 
    } 
}
