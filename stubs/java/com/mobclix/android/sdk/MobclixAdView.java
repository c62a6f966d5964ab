// Stand-in for the Mobclix SDK's MobclixAdView.
package com.mobclix.android.sdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adstub.AdStub;

public class MobclixAdView extends View {
	private final List<MobclixAdViewListener> listeners = new ArrayList<>();

	public MobclixAdView(Context context) { super(context); }
	public void addMobclixAdViewListener(MobclixAdViewListener listener) { listeners.add(listener); }

	/** The view is given no id, so it always gets its ad. */
	public void getAd() {
		AdStub.later(() -> {
			AdStub.showBlock(this, 0xFF00897B, () -> {
				for (MobclixAdViewListener l : listeners)
					l.onAdClick(this);
			});
			for (MobclixAdViewListener l : listeners)
				l.onSuccessfulLoad(this);
		});
	}
}
