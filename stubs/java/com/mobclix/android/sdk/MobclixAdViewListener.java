// Stand-in for the Mobclix SDK's MobclixAdViewListener.
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {
	void onSuccessfulLoad(MobclixAdView view);
	void onFailedLoad(MobclixAdView view, int errorId);
	void onAdClick(MobclixAdView view);
	boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode);
	void onCustomAdTouchThrough(MobclixAdView view, String s);
	String keywords();
	String query();
}
