// Stand-in for the AdColony SDK's AdColony.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {}
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {}
}
