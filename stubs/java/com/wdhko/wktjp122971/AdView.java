// Stand-in for the Airpush SDK's AdView.
package com.wdhko.wktjp122971;

import android.content.Context;
import android.view.View;

import adstub.AdStub;

public class AdView extends View {
	private AdCallbackListener.MraidCallbackListener listener;

	public AdView(Context context, String placementType, String adType, boolean canShowMR, boolean testMode, String animation) { super(context); }
	public void setAdListener(AdCallbackListener.MraidCallbackListener listener) { this.listener = listener; }

	/** The view is given no id, so it always gets its ad. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		AdStub.later(() -> {
			if (listener == null)
				return;
			listener.onAdLoadingListener();
			AdStub.showBlock(this, 0xFFE53935, () -> listener.onAdClickListener());
			listener.onAdLoadedListener();
		});
	}
}
