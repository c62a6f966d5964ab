// Stand-in for the AdColony SDK's AdColonyVideoAd: plays only in a configured zone.
package com.jirbo.adcolony;

import adstub.AdStub;

public class AdColonyVideoAd extends AdColonyAd {
	private final String zoneId;
	private AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId) { this.zoneId = zoneId; }

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		AdStub.later(() -> {
			if (listener == null)
				return;
			if (AdColony.isConfigured(zoneId))
				listener.onAdColonyAdStarted(this);
			listener.onAdColonyAdAttemptFinished(this);
		});
	}
}
