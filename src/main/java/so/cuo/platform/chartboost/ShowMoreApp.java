/*
 * Native function behind Game_More: it always shows the StartApp ad first, then nextInt(4) sends
 * one call in four to AdMob and the other three to Chartboost more apps.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

import so.cuo.platform.admob.AdmobContext;

public class ShowMoreApp implements FREFunction{
	public FREObject call(FREContext context,FREObject [] args){
		AdmobContext _ctx=(AdmobContext)context;
		_ctx._cacheInter.StartappAds();
		int choice = new Random().nextInt(4);
		if(choice==0){
			_ctx._cacheInter.Admob_Interstitial();
		}else{
			_ctx._chartboost.CB_ShowMore();
		}
		return null;
	}
}
