// Stand-in for the TapForTap SDK's TapForTap.
package com.tapfortap;

import android.content.Context;

public class TapForTap {
	public static void initialize(Context context, String apiKey) {}
}
