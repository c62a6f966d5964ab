// Stand-in for the TapForTap SDK's TapForTap: keeps the key that the ads are asked with.
package com.tapfortap;

import android.content.Context;

public class TapForTap {
	static String apiKey;

	public static void initialize(Context context, String apiKey) { TapForTap.apiKey = apiKey; }
}
