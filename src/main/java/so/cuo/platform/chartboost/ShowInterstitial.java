/*
 * Native function behind Showhalfinterst: nextInt(3) gives 0, 1 or 2 with equal chance, so
 * StartApp, AdMob and Chartboost each get about one call in three.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

import so.cuo.platform.admob.AdmobContext;

public class ShowInterstitial implements FREFunction{
	public FREObject call(FREContext context,FREObject [] args){
		AdmobContext _ctx=(AdmobContext)context;
		int choice = new Random().nextInt(3);
		if(choice==0){
			_ctx._cacheInter.StartappAds();
		}else if(choice==1){
			_ctx._cacheInter.Admob_Interstitial();
		}else{
			_ctx._chartboost.CB_Interstitial();
		}
		return null;
	}
}
