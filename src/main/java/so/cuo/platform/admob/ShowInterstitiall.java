/*
 * Native function behind Showinterstitial that asks the shared CacheInterstitial for an AdMob
 * interstitial, which is shown once it loads.
 */
package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowInterstitiall implements FREFunction {
	protected AdmobContext _ctx;
		public ShowInterstitiall(){
	
		}
		public FREObject call(FREContext  context ,FREObject[] args) {
			_ctx=(AdmobContext)context;
			_ctx._cacheInter.Admob_Interstitial();
			return null;
        }
}
