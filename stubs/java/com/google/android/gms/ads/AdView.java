// Stand-in for the AdMob SDK's banner AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import adstub.AdStub;

public class AdView extends View {
	private String adUnitId;
	private AdListener listener = new AdListener() {};
	private boolean destroyed;

	public AdView(Context context) { super(context); }
	/**
	 * The size is ignored in this stub, unlike AdMob, whose AdView throws on loadAd when no size
	 * was set.
	 */
	public void setAdSize(AdSize size) {}
	public void setAdUnitId(String id) { adUnitId = id; }
	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request) {
		AdStub.later(() -> {
			if (destroyed)
				return;
			if (!AdStub.servesAd(adUnitId)) {
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				return;
			}
			AdStub.showBlock(this, 0xFF1E88E5, () -> {
				listener.onAdOpened();
				listener.onAdLeftApplication();
			});
			listener.onAdLoaded();
		});
	}

	public void destroy() {
		destroyed = true;
		AdStub.clearBlock(this);
	}
}
