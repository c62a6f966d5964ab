/*
 * Collects device, screen and package details into shared static fields and grants a hint once a
 * day, tracked in private preferences. The fields keep their defaults until initGlobalValue runs.
 * It stores the activity, sizes the screen and the ad banner, and reads the package version. It
 * then compares the stored entry time with the current time to decide whether to call the native
 * hint grant and show a dialog.
 */
package org.norrolin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.somestudio.coolninja.R;

public class Global {

	public static Activity mainAct;

	public static String versionName;
	public static String deviceName;
	
	public static boolean disableAds;
	public static boolean isShowAds;

	public static int advWidth;
	public static int advHeight;

	public static int screenWidth;
	public static int screenHeight;

	public static String deviceid=null;
	public static String packageName = null;
	
	/**
	 * 86,400,000 ms; every operand fits in int, so the product does not overflow before widening.
	 */
	public static final long DAY_IN_MILISECONDS = 1000*60*60*24;

	
	public final static String ShareName = "FlyingThroughConfig";
	public final static String ENTER_TIME = "ENTER_TIME";
	public final static String FB_SHARE_TIME = "FB_SHARE_TIME";
	
	public static SharedPreferences setup;
	public static SharedPreferences.Editor editor;
				
	public static void initGlobalValue(Activity act)
	{
		Display display = act.getWindowManager().getDefaultDisplay();
		
		// Width takes the shorter display side and height the longer, so both ignore orientation:
		// a 1920x1080 landscape display gives width 1080 and height 1920.
		screenWidth = display.getWidth() < display.getHeight() ? display.getWidth() : display.getHeight();
		screenHeight= display.getWidth() < display.getHeight() ? display.getHeight() : display.getWidth();

		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);

		// Scales a 320x50 dp banner to pixels by densityDpi/160, so 480 dpi gives 960x150;
		// multiplying first keeps integer truncation to one division.
		advWidth = 320 * dm.densityDpi / 160;
		advHeight = 50 * dm.densityDpi / 160;

		disableAds=false;
		isShowAds=false;
		
		mainAct =  act;
				
		packageName = act.getPackageName();
		deviceid = Utils.createDeviceId(act);

		PackageInfo pi = null;
		try {
			pi = act.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// When the package lookup failed, pi stays null and the version falls back to "1.0".
		if(pi != null){
			versionName = pi.versionName;
		}else{
			versionName="1.0";
		}

		deviceName = Build.MODEL; 
		
		setup = act.getSharedPreferences(ShareName, Activity.MODE_PRIVATE);
		editor = setup.edit();
		
		// A stored 0 means no entry time has been saved yet, which is the first launch.
		long lastTimeEnter = setup.getLong(ENTER_TIME, 0);
		Log.e("Global", "Last time enter: " + lastTimeEnter);
		long currentTime = System.currentTimeMillis();
		Log.e("Global", "Current time enter: " + currentTime);
		
		// grant one bonus hint when at least a day has passed since the last recorded entry
		if(lastTimeEnter != 0 && (currentTime - lastTimeEnter) >= DAY_IN_MILISECONDS){
			Log.e("Global", "Da qua 1 ngay, them 1 hint"+ (currentTime - lastTimeEnter));
			GameCore.addHint(1);
			// The timestamp moves forward only when the bonus is granted, so entries within the
			// day don't delay the next bonus.
			editor.putLong(ENTER_TIME, currentTime);
			editor.commit();
			
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
			
			alertDialogBuilder.setIcon(R.drawable.ic_launcher);
			alertDialogBuilder.setTitle("Daily hint bonus");
			alertDialogBuilder.setMessage("You've just got 1 hint!");
			
			alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					
				}
			});
			
			alertDialogBuilder.create().show();
			
		}else{
			Log.e("Global", "Chua qua 1 ngay: " + (currentTime - lastTimeEnter));
		}
		
		// On first launch the bonus branch is skipped because lastTimeEnter is 0, and only the
		// current time is saved, so the first hint comes a day later.
		if(lastTimeEnter == 0){
			editor.putLong(ENTER_TIME, currentTime);
			editor.commit();
		}
	}
}
