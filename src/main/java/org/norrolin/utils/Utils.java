package org.norrolin.utils;

import android.app.Activity;
import android.provider.Settings;

public class Utils {

	/** This device's id as the system gives it. */
	public static String createDeviceId(Activity act) {
		// Reading ANDROID_ID needs no permission. The value changes after a factory reset.
		return Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
