// Stand-in for the Chartboost SDK's Chartboost.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {
	public static void startWithAppId(Activity activity, String appId, String appSignature) {}
	public static void setLoggingLevel(CBLogging.Level level) {}
	public static void setDelegate(ChartboostDelegate delegate) {}
	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onStop(Activity activity) {}
	public static void onDestroy(Activity activity) {}
	public static void cacheInterstitial(String location) {}
	public static boolean hasInterstitial(String location) { return false; }
	public static void showInterstitial(String location) {}
}
