/*
 * Loads interstitials with a fallback chain: the constructor creates and preloads the StartApp ad
 * on the context, then requests an AdMob interstitial that is shown as soon as it loads, and a
 * failed AdMob load hands over to Chartboost. StartappAds shows the preloaded StartApp ad and
 * queues the next one.
 */
package so.cuo.platform.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class CacheInterstitial {
	protected AdmobContext _ctx;
	public static String adUnitId="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	public static InterstitialAd interstitial = null;
	public CacheInterstitial(AdmobContext ctx){
		_ctx=ctx;
		_ctx.startAppAd = new StartAppAd(_ctx.getActivity());
		_ctx.startAppAd.loadAd();
		this.Admob_Interstitial();
	}
	public void Admob_Interstitial(){
		// The AdMob ad object is static, so it is created once and reused by every later request.
		if(interstitial == null){
	        // Create an interstitial ad.
			interstitial = new InterstitialAd(_ctx.getActivity());
			interstitial.setAdUnitId(adUnitId);
		}
		if(interstitial != null){
	        AdRequest adRequest = new AdRequest.Builder().build();
	        interstitial.loadAd(adRequest);
	        // Each call sets a new listener in place of the previous one.
	        AdListener admob_Listener = new AdListener() {  
	            @Override  
	            public void onAdLoaded() { 
	            	if(interstitial.isLoaded()){
	            		interstitial.show();
	            	}else{
	            		StartappAds();
	            	}
	            }  
	            
	            @Override  
	        	public void onAdFailedToLoad(int errorCode) { 
	            	_ctx._chartboost.CB_Interstitial();
	            }  
	        };
	        interstitial.setAdListener(admob_Listener);
		}
	}
	public void StartappAds(){
    	_ctx.startAppAd.showAd();
    	_ctx.startAppAd.loadAd();
	}
}
