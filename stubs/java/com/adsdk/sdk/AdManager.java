// Stand-in for the MobFox SDK's AdManager: requests its ad as soon as it is created.
package com.adsdk.sdk;

import android.content.Context;

import adstub.AdStub;

public class AdManager {
	private AdListener listener;
	private Ad ad;
	private boolean released;

	public AdManager(Context context, String requestUrl, String publisherId, boolean includeLocation) {
		AdStub.later(() -> {
			if (released || listener == null)
				return;
			if (AdStub.servesAd(publisherId)) {
				ad = new Ad();
				listener.adLoadSucceeded(ad);
			} else {
				listener.noAdFound();
			}
		});
	}

	public void setListener(AdListener listener) { this.listener = listener; }
	public boolean isAdLoaded() { return ad != null; }

	public void showAd() {
		if (ad == null)
			return;
		Ad shown = ad;
		ad = null;
		// Nothing is shown here; only adShown is called.
		listener.adShown(shown, true);
	}

	public void release() {
		released = true;
		ad = null;
	}
}
