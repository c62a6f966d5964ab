// Stand-in for the MobFox SDK's banner AdView.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.view.View;

import com.adsdk.sdk.AdListener;

public class AdView extends View {
	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation, boolean animation) { super(context); }
	public void setAdListener(AdListener listener) {}
	public void release() {}
}
