// Stand-in for the AdMob SDK's AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";
	static final int ERROR_CODE_INVALID_REQUEST = 1;

	public static class Builder {
		/**
		 * The id is ignored in this stub, unlike AdMob, which treats that device as a test device.
		 */
		public Builder addTestDevice(String deviceId) { return this; }
		public AdRequest build() { return new AdRequest(); }
	}
}
