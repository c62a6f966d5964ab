// Stand-in for the AdColony SDK's AdColonyVideoAd.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
	public AdColonyVideoAd(String zoneId) {}
	public AdColonyVideoAd withListener(AdColonyAdListener listener) { return this; }
	public void show() {}
}
