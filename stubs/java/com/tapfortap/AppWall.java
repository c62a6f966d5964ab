// Stand-in for the TapForTap SDK's AppWall: a plain full-screen ad, once prepared with a good key.
package com.tapfortap;

import android.content.Context;

import adstub.AdStub;

public class AppWall {
	private static boolean prepared;

	public static void prepare(Context context) { prepared = AdStub.servesAd(TapForTap.apiKey); }

	public static void show(Context context) {
		if (prepared)
			AdStub.fullScreen(context, 0xFF4A148C, null, null);
		prepared = false;
	}
}
