/*
 * Native function behind SetPosition: it reads an integer code from the first argument, maps it to
 * a banner gravity on the shared context, then rebuilds the banner so the next loaded ad is placed
 * with that gravity.
 */
package so.cuo.platform.admob;

import android.view.Gravity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class BannerPosition implements FREFunction {
	protected AdmobContext _ctx;
    private static final String TAG = "SetBannerPosition";
     
    public FREObject call(FREContext context, FREObject[] args) {
        try 
        {
        	_ctx=(AdmobContext)context;
			// If reading the argument throws, the catch blocks print the trace and neither the
			// position nor the banner changes.
			int adPos=args[0].getAsInt();
			setPosition(adPos);
			_ctx._showBanner.BannerShow();
        } 
        catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    private void setPosition(int adPos){
    	// Codes 0 to 2 are top left, centre and right, and 3 and 4 are bottom left and centre; any
    	// other value, such as 5 or -1, falls to bottom right.
    	switch(adPos){
	    	case 0:
	    		_ctx._adsPosition=Gravity.TOP | Gravity.LEFT;
	    		break;
	    	case 1:
	    		_ctx._adsPosition=Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	    		break;
	    	case 2:
	    		_ctx._adsPosition=Gravity.TOP | Gravity.RIGHT;
	    		break;
	    	case 3:
	    		_ctx._adsPosition=Gravity.BOTTOM | Gravity.LEFT;
	    		break;
	    	case 4:
	    		_ctx._adsPosition=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	    		break;
	    	default:
	    		_ctx._adsPosition=Gravity.BOTTOM | Gravity.RIGHT;
    	}
    }
}
