package so.cuo.platform.admob;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Entry point the AIR runtime uses for this extension; initialize and dispose only log, and
 * createContext ignores contextType and returns a fresh AdmobContext on each call.
 */
public class AdmobExtention implements FREExtension {

	public AdmobExtention() {
	}
	
	public void initialize()
    {
        Log.d("AndroidAneExtention", "[AndroidAneExtention] initialize");
    }
	
	public void dispose()
    {
        Log.d("AndroidAneExtention", "[AndroidAneExtention] dispose");
    }

	@Override
	public FREContext createContext(String contextType) {
		Log.d("AndroidAneExtention", "[AndroidAneExtention] createContext");
        return new AdmobContext();
	}

}
