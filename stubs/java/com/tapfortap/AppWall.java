// Stand-in for the TapForTap SDK's AppWall.
package com.tapfortap;

import android.content.Context;

public class AppWall {
	public static void prepare(Context context) {}
	public static void show(Context context) {}
}
