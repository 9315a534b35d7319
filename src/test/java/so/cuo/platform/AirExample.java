/*
 * Shared helpers for the extension tests, plus a run() walk-through that prints each call and the
 * log it produces to standard output. load mirrors the runtime's start-up order: initialize, then
 * createContext, then handing over the activity. call and click both idle the main looper
 * afterwards, so anything the extension or the stubs posted has run before a test inspects the
 * results.
 */
package so.cuo.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import so.cuo.platform.admob.AdmobExtention;
import so.cuo.platform.admob.ShowBanner;

/**
 * Plays AIR's part for the extension under Robolectric, Android's host: it loads the extension in
 * an app's activity and calls its functions as ActionScript would, printing the log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h640dp")
public class AirExample {
	static FREContext load(FREExtension extension, Activity activity) {
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	/** Calls a function by its ActionScript name, then runs what it posted, as AIR's UI thread would. */
	static void call(FREContext context, String name, FREObject... args) {
		System.out.println("-- " + name);
		context.getFunctions().get(name).call(context, args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks a button of the newest alert dialog; if no dialog has been shown,
	 * getLatestAlertDialog gives null and this throws NullPointerException.
	 */
	static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Prints the banner's bounds in its parent's pixels together with the parent's child count, to
	 * show where a position put it.
	 */
	private static void printBanner() {
		View banner = ShowBanner.banner;
		System.out.println("banner at " + banner.getLeft() + "," + banner.getTop() + " to " + banner.getRight() + "," + banner.getBottom() + " of " + ((View) banner.getParent()).getWidth() + "x" + ((View) banner.getParent()).getHeight() + ", views there: " + ((ViewGroup) banner.getParent()).getChildCount());
	}

	@Test
	public void run() {
		// Sends Log output to the console, so the walk-through shows each stub's lines next to the
		// calls.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new AdmobExtention();
		FREContext context = load(extension, activity);
		call(context, "Initads");
		printBanner();
		call(context, "SetPosition", FREObject.newObject(2));
		printBanner();
		call(context, "Showinterstitial");
		call(context, "Showhalfinterst");
		call(context, "Game_More");
		// Exitads may first show a cached ad instead of the dialog, so it is repeated until a
		// dialog appears; if none ever does, this never ends.
		while (ShadowAlertDialog.getLatestAlertDialog() == null) {
			call(context, "Exitads");
		}
		System.out.println("dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(DialogInterface.BUTTON_POSITIVE);
		context.dispose();
		extension.dispose();
	}
}
