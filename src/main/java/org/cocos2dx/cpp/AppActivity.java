/*
 * Android activity that, on creation, fills the app-wide values and gives itself and its external
 * files folder to the native game bridge. It then builds one AdsManager, primes it and shows ads.
 * After that, each lifecycle callback it overrides, and the back key, go to that manager.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.norrolin.utils.AdsManager;
import org.norrolin.utils.GameCore;
import org.norrolin.utils.Global;

/**
 * The start: the launcher activity that sets up the global values, hands itself to the native
 * game and runs the ads.
 */
public class AppActivity extends Activity {

	public AdsManager adsManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.initGlobalValue(this);
		GameCore.setActivity(this);
		GameCore.setExternalStoragePath(getExternalFilesDir(null).getAbsolutePath());

		// Created in onCreate because onStart and the later callbacks dereference adsManager, and
		// Android runs onCreate before them.
		adsManager = new AdsManager();
		adsManager.onCreate(savedInstanceState, this);
		adsManager.onFinishLoadRemoteConfig();
		adsManager.showAds(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		adsManager.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adsManager.onResume();
	}

	@Override
	protected void onPause() {
		adsManager.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		adsManager.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		adsManager.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The base class handles the key only when the manager reports that it did not take it,
		// and the base class then finishes the activity.
		if (!adsManager.onBackPressed())
			super.onBackPressed();
	}
}
