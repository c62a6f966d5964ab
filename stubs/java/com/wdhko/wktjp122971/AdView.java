// Stand-in for the Airpush SDK's AdView.
package com.wdhko.wktjp122971;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, String placementType, String adType, boolean canShowMR, boolean testMode, String animation) { super(context); }
	public void setAdListener(AdCallbackListener.MraidCallbackListener listener) {}
}
