// Stand-in for the Chartboost SDK's Chartboost: caches and shows plain full-screen interstitials.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.HashSet;
import java.util.Set;

import adstub.AdStub;

public class Chartboost {
	private static Activity activity;
	private static String appId;
	private static String appSignature;
	private static ChartboostDelegate delegate = new ChartboostDelegate() {};
	private static final Set<String> cached = new HashSet<>();

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.activity = activity;
		Chartboost.appId = appId;
		Chartboost.appSignature = appSignature;
		cached.clear();
	}

	/**
	 * The level is dropped in this stub, while Chartboost's sets how much its SDK logs.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {}
	public static void setDelegate(ChartboostDelegate delegate) { Chartboost.delegate = delegate; }
	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) { Chartboost.activity = activity; }
	public static void onStop(Activity activity) {}
	public static void onDestroy(Activity activity) { cached.clear(); }

	public static void cacheInterstitial(String location) {
		if (!delegate.shouldRequestInterstitial(location))
			return;
		AdStub.later(() -> {
			if (AdStub.servesAd(appId) && AdStub.servesAd(appSignature)) {
				cached.add(location);
				delegate.didCacheInterstitial(location);
			} else {
				delegate.didFailToLoadInterstitial(location, CBImpressionError.INVALID_CREDENTIALS);
			}
		});
	}

	public static boolean hasInterstitial(String location) { return cached.contains(location); }

	public static void showInterstitial(String location) {
		if (!cached.contains(location)) {
			AdStub.later(() -> delegate.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_FOUND));
			return;
		}
		if (!delegate.shouldDisplayInterstitial(location))
			return;
		cached.remove(location);
		AdStub.fullScreen(activity, 0xFFFF7043, () -> delegate.didClickInterstitial(location), () -> {
			delegate.didDismissInterstitial(location);
			delegate.didCloseInterstitial(location);
		});
		delegate.didDisplayInterstitial(location);
	}
}
