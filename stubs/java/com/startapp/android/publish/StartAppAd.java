// Stand-in for the StartApp SDK's StartAppAd.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {}
	public void loadAd() {}
	public boolean showAd() { return false; }
	public void onResume() {}
}
