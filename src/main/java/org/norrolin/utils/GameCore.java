/*
 * Bridges Java to native code in the cocos2dcpp library; the static block loads it before any
 * native method runs.
 */
package org.norrolin.utils;

import org.cocos2dx.cpp.AppActivity;

public class GameCore {
	
	public static native void addScore(int _score);
	public static native void addHint(int _hint);
	
	public static native void setExternalStoragePath(String _stringPath);
	
	public static native void setActivity(AppActivity activity);
	
	public static native boolean enableAds();
	
	static {
		System.loadLibrary("cocos2dcpp");
	}
	
}
