// Stand-in for the AdMob SDK's InterstitialAd: a plain full-screen ad.
package com.google.android.gms.ads;

import android.content.Context;

import adstub.AdStub;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener() {};
	private boolean loaded;

	public InterstitialAd(Context context) { this.context = context; }
	public void setAdUnitId(String id) { adUnitId = id; }
	public void setAdListener(AdListener listener) { this.listener = listener; }
	public boolean isLoaded() { return loaded; }

	/**
	 * A missing ad unit id is reported here as a failed load, whereas AdMob throws when loadAd is
	 * called before an id is set.
	 */
	public void loadAd(AdRequest request) {
		AdStub.later(() -> {
			loaded = AdStub.servesAd(adUnitId);
			if (loaded)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
		});
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		AdStub.fullScreen(context, 0xFF0D47A1, () -> listener.onAdLeftApplication(), () -> listener.onAdClosed());
		listener.onAdOpened();
	}
}
