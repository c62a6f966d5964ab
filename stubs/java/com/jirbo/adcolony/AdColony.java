// Stand-in for the AdColony SDK's AdColony: keeps the app id and zones it is configured with.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import adstub.AdStub;

public class AdColony {
	private static String appId;
	private static List<String> zoneIds = List.of();

	/**
	 * The activity and client options are ignored here.
	 */
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		AdColony.appId = appId;
		AdColony.zoneIds = Arrays.asList(zoneIds);
	}

	/** Tells the listener of each configured zone that it has an ad. */
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		AdStub.later(() -> {
			for (String zone : zoneIds)
				if (isConfigured(zone))
					listener.onAdColonyAdAvailabilityChange(true, zone);
		});
	}

	static boolean isConfigured(String zoneId) {
		return AdStub.servesAd(appId) && AdStub.servesAd(zoneId) && zoneIds.contains(zoneId);
	}
}
