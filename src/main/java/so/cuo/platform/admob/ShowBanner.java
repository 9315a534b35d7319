/*
 * Manages a single AdMob banner held in static fields: BannerShow discards any current banner,
 * creates and requests a new one, and its load listener adds it to the activity's content view
 * with the gravity stored on the context. RemoveView detaches and destroys the banner and resets
 * both static fields. attachedBanner marks whether the current banner is already on screen.
 */
package so.cuo.platform.admob;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ShowBanner {
	public static AdView banner = null;
	public static View attachedBanner =null;
	protected AdmobContext _ctx;
	public ShowBanner(AdmobContext ctx){
		_ctx=ctx;
		// The banner is requested as soon as the helper is built, and it takes whatever gravity
		// the context holds when the ad loads.
		BannerShow();
	}
	public void BannerShow(){
		if(ShowBanner.banner != null){
			RemoveView();
		}
		banner = new AdView(_ctx.getActivity());  
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		banner.loadAd(new AdRequest.Builder().build());
		AdListener admob_listener = new AdListener() { 
            @Override  
            public void onAdLoaded() {  
            			// AdSize.BANNER is 320x50 dp; at density 2.0 this gives 640x100 px.
						if(attachedBanner==null){
	                		float density = _ctx.getActivity().getResources().getDisplayMetrics().density;
	                		FrameLayout.LayoutParams imLayoutParams = new FrameLayout.LayoutParams(
	                				(int) (AdSize.BANNER.getWidth() * density),
	                				(int) (AdSize.BANNER.getHeight() * density)
	                				);
	                		imLayoutParams.gravity= _ctx._adsPosition;
	                		// setAlpha exists only from API level 11, so older devices show the
	                		// banner fully opaque.
	                		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	                			ShowBanner.banner.setAlpha(0.8f);
	                		}
                			_ctx.getActivity().addContentView(banner, imLayoutParams);
	                		banner.setVisibility(View.VISIBLE);
	                		attachedBanner=banner;
	                	}
            }  
            @Override  
            public void onAdFailedToLoad(int errorCode) {
            }  
   
        };
        banner.setAdListener(admob_listener);
	}
	public void RemoveView(){
		if(banner != null){
			if(banner.getParent() != null){
				((ViewGroup) banner.getParent()).removeView(banner);
			}
			banner.destroy();
			// Clearing attachedBanner lets the next loaded banner be attached again.
			banner = null;
			attachedBanner = null;
		}
	}
}
