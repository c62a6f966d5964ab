/*
 * Robolectric tests that launch AppActivity and check what the stored ENTER_TIME preference
 * decides. A first launch only records the time, a launch a day or more after it shows the daily
 * hint dialog and refreshes the time, and a sooner launch changes nothing. A last test checks
 * where the banner box is laid out.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norrolin.utils.Global;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch as Android starts it, in landscape at xxhdpi (robolectric.properties). */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Global.ShareName, Context.MODE_PRIVATE);
	}

	private static AppActivity launchAfter(long sinceLastEnter) {
		// commit writes the backdated time synchronously, before setup runs onCreate; for example,
		// a gap of DAY_IN_MILISECONDS stores a time exactly one day before now.
		prefs().edit().putLong(Global.ENTER_TIME, System.currentTimeMillis() - sinceLastEnter).commit();
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void firstLaunchOnlyStoresTheTime() {
		long before = System.currentTimeMillis();
		Robolectric.buildActivity(AppActivity.class).setup();
		assertTrue(prefs().getLong(Global.ENTER_TIME, 0) >= before);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void launchADayLaterGivesTheDailyHint() {
		long before = System.currentTimeMillis();
		launchAfter(Global.DAY_IN_MILISECONDS);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals("Daily hint bonus", shadowOf(dialog).getTitle());
		assertTrue(prefs().getLong(Global.ENTER_TIME, 0) >= before);
	}

	@Test
	public void launchWithinADayDoesNothing() {
		launchAfter(Global.DAY_IN_MILISECONDS - 60000);
		long stored = prefs().getLong(Global.ENTER_TIME, 0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The stored time is still at least a day minus a minute old, so this launch did not
		// overwrite it.
		assertTrue(System.currentTimeMillis() - stored >= Global.DAY_IN_MILISECONDS - 60000);
	}

	@Test
	public void bannerBoxSitsAtTheBottomCentre() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().visible().get();
		shadowOf(activity.getMainLooper()).idle();
		RelativeLayout box = activity.adsManager.getRlAds();
		assertEquals(960, box.getWidth());
		assertEquals(150, box.getHeight());
		// Global.screenWidth is compared with the bottom edge and screenHeight with the horizontal
		// extent, as the names stand. Left equal to screenHeight minus right centres the 960-wide
		// box: a screenHeight of 1920 would give left 480 and right 1440.
		assertEquals(Global.screenWidth, box.getBottom());
		assertEquals(Global.screenHeight - box.getRight(), box.getLeft());
	}
}
