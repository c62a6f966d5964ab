// Stand-in for the StartApp SDK's StartAppSDK: keeps the ids that the ads are asked with.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	static String devId;
	static String appId;

	/**
	 * Context and returnAds ignored.
	 */
	public static void init(Context context, String devId, String appId, boolean returnAds) {
		StartAppSDK.devId = devId;
		StartAppSDK.appId = appId;
	}
}
