// Stand-in for the Appnext SDK's Appnext: caches and shows a plain full-screen bubble.
package com.appnext.appnextsdk;

import android.content.Context;

import adstub.AdStub;

public class Appnext {
	private final Context context;
	private String appId;
	private boolean cached;
	private OnAdLoadInterface adLoaded = () -> {};
	private NoAdsInterface noAds = () -> {};
	private PopupOpenedInterface opened = () -> {};
	private PopupClickedInterface clicked = () -> {};
	private PopupClosedInterface closed = () -> {};

	public Appnext(Context context) { this.context = context; }
	public void setAppID(String id) { appId = id; }
	public void setAdLoadInterface(OnAdLoadInterface listener) { adLoaded = listener; }
	public void setNoAdsInterface(NoAdsInterface listener) { noAds = listener; }
	public void setPopupOpenedInterface(PopupOpenedInterface listener) { opened = listener; }
	public void setPopupClickedCallback(PopupClickedInterface listener) { clicked = listener; }
	public void setPopupClosedCallback(PopupClosedInterface listener) { closed = listener; }

	public void cacheAd() {
		AdStub.later(() -> {
			cached = AdStub.servesAd(appId);
			if (cached)
				adLoaded.adLoaded();
			else
				noAds.noAds();
		});
	}

	public void showBubble() {
		if (!cached)
			return;
		cached = false;
		AdStub.fullScreen(context, 0xFF26A69A, () -> clicked.popupClicked(), () -> closed.popupClosed());
		opened.popupOpened();
	}
}
