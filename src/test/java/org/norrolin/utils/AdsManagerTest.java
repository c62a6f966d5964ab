/*
 * Robolectric tests of the AdsManager inside a launched AppActivity, driven through RemoteConfig's
 * static fields and Global's flags. Each test sets banner sources and ids with configure,
 * launches, and runs the main looper so that ad answers posted to it arrive. A banner that got its
 * ad has a background, which assertShows checks. The cases cover early exits from showAds,
 * fallback on a failed banner, hint bonus clicks, hiding and destroying, AdMob and Chartboost
 * interstitials, and lifecycle forwarding.
 */
package org.norrolin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import com.chartboost.sdk.Chartboost;

import vn.clevernet.android.sdk.ClevernetView;

/** The ads of the AdsManager that AppActivity creates, with RemoteConfig as loaded. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

	private AppActivity activity;

	/**
	 * Runs before and after each test, since RemoteConfig and Global keep static state across
	 * tests; configure turns bAds on, so it is switched off again afterwards.
	 */
	@Before
	@After
	public void resetConfig() {
		configure(null, null);
		RemoteConfig.bAds = false;
		RemoteConfig.optionAds = 0;
		RemoteConfig.interestial_names = "admob";
		RemoteConfig.interestial_ids = RemoteConfig.interstitial_id;
	}

	/**
	 * ads_count 0 starts at the first listed source, and clearing the private cached ads_source
	 * and ads_id through reflection makes the next lookup read the new lists.
	 */
	private static void configure(String sources, String ids) {
		RemoteConfig.bAds = true;
		RemoteConfig.bGetAds = false;
		RemoteConfig.ads_count = 0;
		RemoteConfig.list_ads_source = sources;
		RemoteConfig.list_ads_id = ids;
		ReflectionHelpers.setStaticField(RemoteConfig.class, "ads_source", null);
		ReflectionHelpers.setStaticField(RemoteConfig.class, "ads_id", null);
	}

	private RelativeLayout launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Ad networks answer through posts to the main looper, so before this runs the banner has
		// no ad yet.
		idle();
		return activity.adsManager.getRlAds();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertShows(View banner) {
		assertNotNull(banner.getBackground());
	}

	@Test
	public void bannerOfTheConfiguredSourceShows() {
		configure("admob", "ca-app-pub-1/1");
		RelativeLayout box = launch();
		assertEquals(2, box.getChildCount());
		assertTrue(box.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
		assertShows(box.getChildAt(0));
		assertTrue(box.getChildAt(1) instanceof ImageView);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertTrue(Global.isShowAds);

		// Changing the lists and calling showAds(true) swaps the banner to Clevernet within the
		// same activity.
		configure("clevernet", "cn-1");
		activity.adsManager.showAds(true);
		idle();
		assertTrue(activity.adsManager.getAdView() instanceof ClevernetView);
		assertShows(activity.adsManager.getAdView());
	}

	@Test
	public void showAdsStopsEarly() {
		// Each case below leaves the box without children: ads disabled, bAds off, no source list,
		// a source that confirmAdsSource rejects, an index whose id is missing, and no id list.
		RelativeLayout box = launch();
		configure("admob", "ca-app-pub-1/1");
		Global.disableAds = true;
		activity.adsManager.showAds(true);
		assertEquals(0, box.getChildCount());
		Global.disableAds = false;

		RemoteConfig.bAds = false;
		activity.adsManager.showAds(true);
		assertEquals(0, box.getChildCount());

		configure(null, "ca-app-pub-1/1");
		activity.adsManager.showAds(true);
		assertEquals(0, box.getChildCount());

		configure("leadbolt", "lb-1");
		activity.adsManager.showAds(true);
		assertEquals(0, box.getChildCount());

		// With two sources and one id, index 1 finds clevernet but no id, so nothing is added and
		// isShowAds ends false.
		configure("admob|clevernet", "ca-app-pub-1/1");
		RemoteConfig.ads_count = 1;
		activity.adsManager.showAds(true);
		assertEquals(0, box.getChildCount());
		assertFalse(Global.isShowAds);

		configure("admob", null);
		activity.adsManager.showAds(true);
		assertEquals(0, box.getChildCount());
		// Android's Log throws on a null message, where Robolectric's only records it.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			assertNotNull(item.tag, item.msg);
	}

	@Test
	public void failedBannerFallsBackUntilAdmobHasLoaded() {
		// The placeholder AdMob id gets no ad, so the failure moves the pick on to clevernet; with
		// mobfox first below, its failure likewise falls back to AdMob.
		configure("admob|clevernet", "YOUR_ADMOB_BANNER_ID|cn-1");
		launch();
		assertEquals("clevernet", RemoteConfig.getAdsSource());
		assertTrue(activity.adsManager.getAdView() instanceof ClevernetView);
		assertShows(activity.adsManager.getAdView());

		configure("mobfox|admob", "YOUR_MOBFOX_ID|ca-app-pub-1/1");
		launch();
		assertTrue(activity.adsManager.getAdView() instanceof com.google.android.gms.ads.AdView);
		assertShows(activity.adsManager.getAdView());

		configure("admob|clevernet", "ca-app-pub-1/1|cn-1");
		launch();
		// A banner has loaded, so bGetAds is set; the reload below fails, yet ads_count stays 0
		// and the source stays admob.
		assertTrue(RemoteConfig.bGetAds);
		com.google.android.gms.ads.AdView admob = (com.google.android.gms.ads.AdView) activity.adsManager.getAdView();
		admob.setAdUnitId("YOUR_ADMOB_BANNER_ID");
		activity.adsManager.showAds(true);
		idle();
		assertEquals(0, RemoteConfig.ads_count);
		assertEquals("admob", RemoteConfig.getAdsSource());
	}

	@Test
	public void admobBannerClickGivesTheHintBonus() {
		configure("admob", "ca-app-pub-1/1");
		// With optionAds at 1, a click on the AdMob banner opens the hint bonus dialog and hides
		// the box.
		RemoteConfig.optionAds = 1;
		RelativeLayout box = launch();
		activity.adsManager.getAdView().performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ads view hint bonus", shadowOf(dialog).getTitle());
		assertEquals(View.GONE, box.getVisibility());
		assertFalse(Global.isShowAds);
	}

	@Test
	public void hideAndDestroy() {
		configure("admob", "ca-app-pub-1/1");
		RelativeLayout box = launch();
		activity.adsManager.hideAds();
		assertEquals(View.GONE, box.getVisibility());
		assertFalse(Global.isShowAds);

		View banner = activity.adsManager.getAdView();
		// destroyAds drops the manager's reference and takes the ad off the old view, so that view
		// loses its background and a click on it opens no dialog.
		activity.adsManager.destroyAds();
		assertNull(activity.adsManager.getAdView());
		assertNull(banner.getBackground());
		banner.performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/**
	 * Full-screen ads are shown as dialogs, so the latest dialog is the latest ad.
	 */
	private static Dialog latestAd() {
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void admobInterstitialShowsAndAsksForTheNext() {
		RemoteConfig.interestial_ids = "ca-app-pub-1/2";
		launch();
		activity.adsManager.showInterestial();
		Dialog first = latestAd();
		assertTrue(first.isShowing());
		// Lets a further load answer, so the second call shows a different dialog.
		idle();
		activity.adsManager.showInterestial();
		Dialog next = latestAd();
		assertNotSame(first, next);

		((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Tapping the ad's content closed it and gave the hint bonus dialog.
		assertFalse(next.isShowing());
		assertEquals("Ads view hint bonus", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void chartboostTakesItsIdsFromTheConfig() {
		RemoteConfig.interestial_names = "chartboost";
		// A value with a '*' between two parts gets Leaderboard cached at launch; a value with one
		// part does not.
		RemoteConfig.interestial_ids = "cb-app*cb-signature";
		launch();
		assertTrue(Chartboost.hasInterstitial("Leaderboard"));
		activity.adsManager.showInterestial();
		assertTrue(latestAd().isShowing());

		RemoteConfig.interestial_ids = "cb-app";
		launch();
		assertFalse(Chartboost.hasInterstitial("Leaderboard"));
	}

	@Test
	public void disabledAdsShowNoInterstitial() {
		RemoteConfig.interestial_ids = "ca-app-pub-1/2";
		launch();
		// Set after launch, so an ad may already be loaded, yet showInterestial still shows
		// nothing.
		Global.disableAds = true;
		activity.adsManager.showInterestial();
		assertNull(latestAd());
	}

	@Test
	public void activityLifeCycleReachesTheAdsManager() {
		configure("admob", "ca-app-pub-1/1");
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		idle();
		AdsManager ads = controller.get().adsManager;
		View banner = ads.getAdView();
		// Pause, stop and destroy reach the manager through the activity; destroy leaves it
		// without a banner and takes the ad off the old one.
		controller.pause().stop().destroy();
		assertNull(ads.getAdView());
		assertNull(banner.getBackground());

		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// A back press with no ad open finishes the activity, so the manager did not take the key.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
