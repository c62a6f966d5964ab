// Stand-in for the TapForTap SDK's banner AdView: shows its ad once TapForTap has a good key.
package com.tapfortap;

import android.content.Context;
import android.view.View;

import adstub.AdStub;

public class AdView extends View {
	public AdView(Context context) { super(context); }

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		AdStub.later(() -> {
			if (AdStub.servesAd(TapForTap.apiKey))
				AdStub.showBlock(this, 0xFF8E24AA, null);
		});
	}
}
