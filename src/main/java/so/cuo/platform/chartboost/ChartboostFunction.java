/*
 * Drives Chartboost for the extension and chains its ads to the StartApp fallback and the quit
 * dialog. The constructor starts the SDK and caches the Default location; CB_ShowMore and
 * CB_Interstitial show whatever is cached or fall back to StartApp. onBackPressed and the delegate
 * share the static bExit flag: when a back press shows an ad instead of the dialog, the flag makes
 * the dismissal handler open the quit dialog afterwards.
 */
package so.cuo.platform.chartboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import so.cuo.platform.admob.AdmobContext;

public class ChartboostFunction {
	protected AdmobContext _ctx;
	public static boolean bExit = false;
	public ChartboostFunction(AdmobContext ctx){
		_ctx=ctx;
		Chartboostads();
	}
	public  void Chartboostads(){
		String appId ="YOUR_CHARTBOOST_APP_ID", appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		Chartboost.startWithAppId(_ctx.getActivity(), appId, appSignature);
		Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkAir);
		Chartboost.setImpressionsUseActivities(true);
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.setDelegate(delegate);
		// The activity lifecycle hooks are called here directly; dispose in AdmobContext makes the
		// matching pause, stop and destroy calls.
		Chartboost.onCreate(_ctx.getActivity());
		Chartboost.onStart(_ctx.getActivity());
		Chartboost.onResume(_ctx.getActivity());
		if(isNetworkConnected()){
			Chartboost.cacheInterstitial("Default");
			Chartboost.cacheMoreApps("Default");
		}
	}
	public void CB_ShowMore(){
		if(isNetworkConnected()){
			Chartboost.cacheInterstitial("Default");
			Chartboost.cacheMoreApps("Default");
		}
		// Preference order is more apps, then a cached interstitial, then StartApp.
		if(Chartboost.hasMoreApps("Default")){
			Chartboost.showMoreApps("Default");
		}else if(Chartboost.hasInterstitial("Default")){
			Chartboost.showInterstitial("Default");
		}else{
			_ctx._cacheInter.StartappAds();
		}
	}
	public void CB_Interstitial(){
		if(isNetworkConnected()){
			Chartboost.cacheInterstitial("Default");
		}
		if(Chartboost.hasInterstitial("Default")){
			Chartboost.showInterstitial("Default");
		}else{
			_ctx._cacheInter.StartappAds();
		}
	}
	/**
	 * Returns true when Chartboost itself handled the back press; otherwise it shows a cached
	 * interstitial, else more apps, else the quit dialog, and returns false.
	 */
	public Boolean onBackPressed(){
        if (Chartboost.onBackPressed())
            return true;
        else{
        	if (Chartboost.hasInterstitial("Default")){
        		bExit=true;
        		Chartboost.showInterstitial("Default");
        	}else{
        		if(Chartboost.hasMoreApps("Default")){
        			bExit=true;
        			Chartboost.showMoreApps("Default");
        		}else{
        			if(_ctx.startAppAd != null){
        				_ctx.startAppAd.onBackPressed();
        			}
        			// Reached only when Chartboost has nothing cached, so the dialog opens right
        			// away instead of after a dismissal.
        			_ctx._popDialog.ExitDialog();
        		}
        	}
            return false;
        }
	}
	private ChartboostDelegate delegate = new ChartboostDelegate() {
		@Override  
		public void didDismissInterstitial(String location) {
			if (bExit) {
				bExit=false;
				_ctx._popDialog.ExitDialog();
			}
		}
		@Override
		public void didDismissMoreApps(String location) {
			if (bExit) {
				bExit=false;
				_ctx._popDialog.ExitDialog();
			}
		}
		@Override  
	    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {  
        // 插屏广告加载失败之后显示更多应用按钮
			// No recaching here: the same request would fail again and come back to this handler.
			if(Chartboost.hasMoreApps(location)){
				Chartboost.showMoreApps(location);
			}else{
				_ctx._cacheInter.StartappAds();
			}
			super.didFailToLoadInterstitial(location, error);
   	 	}
		@Override  
	    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {  
			_ctx._cacheInter.StartappAds();
    	 	super.didFailToLoadMoreApps(location, error);
    	}
    };
    public boolean isNetworkConnected(){  
    	ConnectivityManager cm = (ConnectivityManager) _ctx.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo info = cm.getActiveNetworkInfo();
    	// No active network gives a null info, which counts as offline; a connection still being
    	// set up counts as connected.
    	return info!=null && info.isConnectedOrConnecting();
    }
}
