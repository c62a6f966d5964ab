// Stand-in for the TapForTap SDK's Interstitial.
package com.tapfortap;

import android.content.Context;

public class Interstitial {
	public static void prepare(Context context) {}
	public static void show(Context context) {}
}
