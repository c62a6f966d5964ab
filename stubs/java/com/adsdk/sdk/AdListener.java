// Stand-in for the MobFox SDK's AdListener.
package com.adsdk.sdk;

public interface AdListener {
	void adLoadSucceeded(Ad ad);
	void noAdFound();
	void adShown(Ad ad, boolean ok);
	void adClosed(Ad ad, boolean completed);
	void adClicked();
}
