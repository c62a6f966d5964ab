// Stand-in for the MobFox SDK's banner AdView.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.view.View;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;

import adstub.AdStub;

public class AdView extends View {
	private final String publisherId;
	private AdListener listener;
	private boolean released;

	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation, boolean animation) {
		super(context);
		this.publisherId = publisherId;
	}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		AdStub.later(() -> {
			if (released || listener == null)
				return;
			if (!AdStub.servesAd(publisherId)) {
				listener.noAdFound();
				return;
			}
			// Nothing is fetched here; a solid block stands for the ad.
			AdStub.showBlock(this, 0xFFFB8C00, () -> listener.adClicked());
			listener.adLoadSucceeded(new Ad());
		});
	}

	public void release() {
		released = true;
		AdStub.clearBlock(this);
	}
}
