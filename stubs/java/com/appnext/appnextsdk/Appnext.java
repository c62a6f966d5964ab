// Stand-in for the Appnext SDK's Appnext.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	public Appnext(Context context) {}
	public void setAppID(String id) {}
	public void setAdLoadInterface(OnAdLoadInterface listener) {}
	public void setNoAdsInterface(NoAdsInterface listener) {}
	public void setPopupOpenedInterface(PopupOpenedInterface listener) {}
	public void setPopupClickedCallback(PopupClickedInterface listener) {}
	public void setPopupClosedCallback(PopupClosedInterface listener) {}
	public void cacheAd() {}
	public void showBubble() {}
}
