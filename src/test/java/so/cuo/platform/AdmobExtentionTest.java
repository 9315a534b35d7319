/*
 * Robolectric tests for the AdMob extension: each one loads it into a fresh activity through
 * AirExample, calls its ActionScript functions by name, and then checks what the stubbed ad
 * networks logged, where the banner sits and which dialog appears. The stubs report a shown ad as
 * a log line starting with show, so shown() gathers these lines in order across tags. Static state
 * in ShowBanner, CacheInterstitial, ChartboostFunction and the Chartboost stub carries from test
 * to test, so load() resets it before each one. A test goes offline by clearing the shadow
 * connectivity manager's active network, which the stubs check when they load or cache.
 */
package so.cuo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.AdmobExtention;
import so.cuo.platform.admob.CacheInterstitial;
import so.cuo.platform.admob.ShowBanner;
import so.cuo.platform.chartboost.ChartboostFunction;

@RunWith(RobolectricTestRunner.class)
public class AdmobExtentionTest {
	private Activity activity;
	private FREContext context;

	@Before
	public void load() {
		// Static fields outlive a test, so without this reset a banner or interstitial left by the
		// previous test would still be seen. fill is set back because
		// chartboostNoFillFallsBackOnceWithoutRecaching clears it.
		ShowBanner.banner = null;
		ShowBanner.attachedBanner = null;
		CacheInterstitial.interstitial = null;
		ChartboostFunction.bExit = false;
		Chartboost.fill = true;
		// setup() takes the activity through create, start and resume, so its content view can
		// hold the banner.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = AirExample.load(new AdmobExtention(), activity);
	}

	private void call(String name, FREObject... args) {
		AirExample.call(context, name, args);
	}

	private void offline() {
		// With no active network, every later load or cache in the stubs fails, but an ad already
		// loaded stays loaded until it is shown.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Prefixes each line with its tag, so ads from every network land in one ordered list of
	 * entries such as "AdMob show interstitial".
	 */
	private static List<String> shown() {
		List<String> shown = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.startsWith("show")) {
				shown.add(item.tag + " " + item.msg);
			}
		}
		return shown;
	}

	/**
	 * Checks that the banner is attached and is its parent's only child, so a rebuild left no
	 * stale copy, and then returns its gravity.
	 */
	private static int bannerGravity() {
		assertTrue(ShowBanner.banner.isAttachedToWindow());
		assertEquals(1, ((ViewGroup) ShowBanner.banner.getParent()).getChildCount());
		return ((FrameLayout.LayoutParams) ShowBanner.banner.getLayoutParams()).gravity;
	}

	@Test
	public void initadsStartsEveryNetworkAndShowsBannerAndInterstitial() {
		call("Initads");
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerGravity());
		// The expected size is AdSize.BANNER's 320x50 dp scaled by density and truncated; at
		// density 1.5 that is 480x75 pixels.
		assertEquals((int) (320 * density), ShowBanner.banner.getLayoutParams().width);
		assertEquals((int) (50 * density), ShowBanner.banner.getLayoutParams().height);
		assertEquals(0.8f, ShowBanner.banner.getAlpha(), 0.001f);
		assertEquals(List.of("AdMob show interstitial"), shown());
		assertEquals(List.of("onResume YOUR_UMENG_APP_KEY"), log("Umeng"));
		assertEquals(List.of("init YOUR_STARTAPP_APP_ID", "onResume"), log("StartApp"));
		assertEquals(List.of("start YOUR_CHARTBOOST_APP_ID", "onCreate", "onStart", "onResume"), log("Chartboost"));
	}

	@Test
	public void setPositionRebuildsBannerAndIgnoresNonInt() {
		call("Initads");
		// Position 0 expects top-left and 5 expects bottom-right; each bannerGravity call also
		// checks that a single attached banner remains.
		call("SetPosition", FREObject.newObject(0));
		assertEquals(Gravity.TOP | Gravity.LEFT, bannerGravity());
		call("SetPosition", FREObject.newObject(5));
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, bannerGravity());
		Object banner = ShowBanner.banner;
		// A string makes the stub's getAsInt throw FRETypeMismatchException; the banner must stay
		// the same object at the same gravity.
		call("SetPosition", FREObject.newObject("top"));
		assertSame(banner, ShowBanner.banner);
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, bannerGravity());
	}

	@Test
	public void showinterstitialFallsBackToChartboostThenStartApp() {
		call("Initads");
		call("Showinterstitial");
		// After going offline, only ads loaded while online can show. The expected order is
		// AdMob's reloaded interstitial, then Chartboost's cached one, then StartApp's, one per
		// call.
		offline();
		call("Showinterstitial");
		call("Showinterstitial");
		call("Showinterstitial");
		assertEquals(List.of("AdMob show interstitial", "AdMob show interstitial", "Chartboost show interstitial Default", "StartApp show ad"), shown());
	}

	@Test
	public void showhalfinterstShowsOneInterstitial() {
		call("Initads");
		// Clearing the log drops the start-up show, so only this call's shows are counted.
		ShadowLog.clear();
		call("Showhalfinterst");
		assertEquals(1, shown().size());
	}

	@Test
	public void gameMoreShowsStartAppThenAdmobOrMoreApps() {
		call("Initads");
		ShadowLog.clear();
		call("Game_More");
		List<String> shown = shown();
		assertEquals(2, shown.size());
		assertEquals("StartApp show ad", shown.get(0));
		// The second show may be either AdMob's interstitial or Chartboost's more-apps, so both
		// are accepted; on failure the message gives the actual line.
		assertTrue(shown.get(1), List.of("AdMob show interstitial", "Chartboost show more-apps Default").contains(shown.get(1)));
	}

	@Test
	public void exitadsShowsCachedAdThenDialogWhoseMoreShowsMoreApps() {
		call("Initads");
		// The first Exitads is expected to show the cached Chartboost interstitial and no dialog;
		// the quit dialog is expected only on the second call.
		call("Exitads");
		assertTrue(log("Chartboost").contains("show interstitial Default"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		call("Exitads");
		assertEquals("Quit this game?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The neutral button is expected to show Chartboost's more-apps ad and to dispatch no
		// status event, so the AIR log stays empty.
		AirExample.click(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(log("Chartboost").contains("show more-apps Default"));
		assertEquals(List.of(), log("AIR"));
	}

	@Test
	public void exitadsOfflineShowsDialogAtOnceWhoseYesEndsTheGame() {
		offline();
		call("Initads");
		call("Exitads");
		// The positive button is expected to dispatch the ondestroy status, which the FREContext
		// stub logs under the AIR tag as code GameStatus, level ondestroy.
		AirExample.click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("status GameStatus ondestroy"), log("AIR"));
	}

	@Test
	public void chartboostLoadFailuresFallBack() {
		call("Initads");
		((AdmobContext) context)._chartboost.CB_Interstitial();
		offline();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("AdMob show interstitial", "Chartboost show interstitial Default", "Chartboost show more-apps Default"), shown());
	}

	@Test
	public void chartboostNoFillFallsBackOnceWithoutRecaching() {
		Chartboost.fill = false;
		// Initads is called directly, not through call(), so the looper is not drained in one go.
		// Tasks then run one at a time, capped at 20, so fallbacks that kept recaching would leave
		// the looper busy and fail the isIdle check.
		context.getFunctions().get("Initads").call(context, null);
		for (int i = 0; i < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		assertEquals(List.of("StartApp show ad", "StartApp show ad", "AdMob show interstitial"), shown());
	}

	@Test
	public void disposeRemovesBannerAndEndsSessions() {
		call("Initads");
		// The log is cleared so that only the lifecycle calls made by dispose are compared.
		ShadowLog.clear();
		context.dispose();
		assertNull(ShowBanner.banner);
		// The content view must end up empty, so dispose has to detach the banner, not only null
		// the field.
		assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
		assertEquals(List.of("onPause", "onStop", "onDestroy"), log("Chartboost"));
		assertEquals(List.of("onPause"), log("StartApp"));
		assertEquals(List.of("onPause YOUR_UMENG_APP_KEY", "onKillProcess YOUR_UMENG_APP_KEY"), log("Umeng"));
	}
}
