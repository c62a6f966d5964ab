// Stand-in for the StartApp SDK's StartAppAd: a plain full-screen ad for the ids StartAppSDK keeps.
package com.startapp.android.publish;

import android.content.Context;

import adstub.AdStub;

public class StartAppAd {
	private final Context context;
	private boolean loaded;

	public StartAppAd(Context context) { this.context = context; }

	public void loadAd() {
		AdStub.later(() -> loaded = AdStub.servesAd(StartAppSDK.devId) && AdStub.servesAd(StartAppSDK.appId));
	}

	public void showAd() {
		if (!loaded)
			return;
		loaded = false;
		AdStub.fullScreen(context, 0xFFF9A825, null, null);
	}

	/** Nothing is held across a pause here. */
	public void onResume() {}
}
