/*
 * Shows banner and full-screen ads for the game activity, picking the ad network and id from
 * values held in RemoteConfig. onCreate must run first: it builds a full-screen container, a
 * bottom-centred strip rlAds inside it and a close image, which later calls rely on. showAds reads
 * the current source and id, removes an earlier banner, then builds or reuses the matching banner
 * view and adds it to rlAds. A failed load calls nextAds, which moves RemoteConfig to its next
 * entry and calls showAds again while RemoteConfig.bGetAds is false. Interstitials are set up by
 * onFinishLoadRemoteConfig, shown by showInterestial and requested again by
 * prepareOtherInterestial, and the lifecycle methods forward to whichever networks were started.
 */
package org.norrolin.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdManager;
import com.adsdk.sdk.banner.AdView;
import com.appnext.appnextsdk.Appnext;
import com.appnext.appnextsdk.NoAdsInterface;
import com.appnext.appnextsdk.OnAdLoadInterface;
import com.appnext.appnextsdk.PopupClickedInterface;
import com.appnext.appnextsdk.PopupClosedInterface;
import com.appnext.appnextsdk.PopupOpenedInterface;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.somestudio.coolninja.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.tapfortap.AppWall;
import com.tapfortap.Interstitial;
import com.tapfortap.TapForTap;
import com.wdhko.wktjp122971.AdCallbackListener;

import java.util.regex.Pattern;

import org.cocos2dx.cpp.AppActivity;

import vn.clevernet.android.sdk.ClevernetView;

/**
 * Implements the AdColony listeners so that the same instance can be registered for availability
 * in onFinishLoadRemoteConfig and passed as the video listener in showAdColony.
 */
public class AdsManager implements AdColonyAdListener, AdColonyAdAvailabilityListener {
	
	// reference to activity
	private AppActivity activity;
	// relative to contain ads banner
	public RelativeLayout rlAds;
	// ads banner 
	private View adView;
	/**
	 * Transparent, disabled square of banner height at the right edge of rlAds; showAds takes it
	 * off and adds it again after each banner so it stays the last child, on top.
	 */
	private ImageView ivClose;
	
	/**
	 * Full-screen container added to the activity's content frame; rlAds is positioned inside it
	 * by margin.
	 */
	private RelativeLayout rlMain;
	/**
	 * Built once by onFinishLoadRemoteConfig when admob is the interstitial source and null
	 * otherwise, which displayInterstitial and prepareOtherInterestial check before use.
	 */
	private InterstitialAd interstitial;
	/**
	 * Set only when the interstitial source is appnext and Global.mainAct is non-null at config
	 * time.
	 */
	private Appnext appnext;
	/**
	 * Created only for the startapp interstitial source; showInterestial and onResume skip it
	 * while null.
	 */
	private StartAppAd startAppAd;
	/**
	 * Created on the first mobfox pass and kept across later showAds calls; destroyAds releases
	 * it.
	 */
	private AdManager managerMobfoxAds;
	/**
	 * Kept across calls and attached to rlAds once; the teardown in showAds does not touch it
	 * because it is never stored in adView.
	 */
	private Banner banner;
	
	/**
	 * Set true only in onFinishLoadRemoteConfig, right before Chartboost is started, and checked
	 * by every other method that calls Chartboost so none of them runs before startWithAppId.
	 */
	private boolean initChartBoost = false;
	
	/**
	 * Must run before any other method, since activity, rlMain, rlAds and ivClose are created here
	 * and used unchecked elsewhere.
	 */
	public void onCreate(Bundle savedInstanceState, AppActivity activity) {
		this.activity = activity;
		rlMain = new RelativeLayout(activity);
		// The container takes screenHeight as its width and screenWidth as its height to cover the
		// whole landscape screen, so that rlAds can be placed by margin inside it.
		RelativeLayout.LayoutParams lpRlMain = new RelativeLayout.LayoutParams(Global.screenHeight, Global.screenWidth);
		lpRlMain.leftMargin = 0;
		lpRlMain.topMargin = 0;
		((FrameLayout)activity.findViewById(android.R.id.content)).addView(rlMain, lpRlMain);
		
		ivClose = new ImageView(activity);
		ivClose.setBackgroundResource(R.drawable.transparent);
		ivClose.setEnabled(false);
		RelativeLayout.LayoutParams lpIvClose = new RelativeLayout.LayoutParams(Global.advHeight, Global.advHeight);
		lpIvClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		ivClose.setLayoutParams(lpIvClose);		
		rlAds = new RelativeLayout(activity);
		RelativeLayout.LayoutParams lpRlAds = new RelativeLayout.LayoutParams(Global.advWidth, Global.advHeight);
		Log.e("Ads width, height", "width: " + Global.advWidth + ", " + Global.advHeight);
		lpRlAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Puts the strip on the bottom edge: with screenWidth 480 and advHeight 50 the top margin
		// is 430, so the strip fills 430 to 480.
		lpRlAds.topMargin = Global.screenWidth - Global.advHeight;
		rlMain.addView(rlAds, lpRlAds);
		
		// The StartApp SDK is started here for every configuration, not only when startapp is
		// chosen.
		StartAppSDK.init(activity, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
	}
	
	/**
	 * Returns without change when ads are disabled, remote ads are off, no source list has
	 * arrived, the current source is not confirmed or its id is null; otherwise it ends with
	 * Global.isShowAds set true.
	 */
	public void showAds(boolean showAdsForce) {	
		if (Global.disableAds) {
			Log.i("AdsManager", "Show ads Disable Ads!");
			return;
		}
		
		if (!RemoteConfig.bAds) {
			return;
		}
		
		if (RemoteConfig.list_ads_source == null) {
			return;
		}
		Log.i("list_ads_source", RemoteConfig.list_ads_source);
		Log.i("list_ads_id=", RemoteConfig.list_ads_id != null ? RemoteConfig.list_ads_id : "null");
		
		// Both values come from RemoteConfig's current position, which nextAds moves through
		// ads_count and setAds.
		String ads_source = RemoteConfig.getAdsSource();
		String ads_id = RemoteConfig.getAdsId();
		Log.i("ads_source=", ads_source);
		Log.i("ads_id=", ads_id != null ? ads_id : "null");
		
		if (!RemoteConfig.confirmAdsSource(ads_source) || ads_id == null) {
			return;
		}
		
		// A banner that an earlier source left is taken off rlAds and released before another one
		// is built; only the AdMob view stays when admob is chosen again, because it is reused.
		if (adView != null && !(adView instanceof com.google.android.gms.ads.AdView && ads_source.equalsIgnoreCase("admob"))) {
			rlAds.removeView(adView);
			if (adView instanceof com.google.android.gms.ads.AdView)
				((com.google.android.gms.ads.AdView) adView).destroy();
			if (adView instanceof AdView)
				((AdView) adView).release();
			adView = null;
		}
		
		// admob and clevernet are matched in any case; every source after them needs an exact
		// lowercase match.
		if (ads_source.equalsIgnoreCase("admob")) {
			if (adView != null) {
				boolean aview = adView instanceof AdView;
				
				if (aview) {

				}
			}
			
			// The view and its listener are built only when no AdMob view is held; later admob
			// passes reuse it and only send a new request.
			if (!(adView instanceof com.google.android.gms.ads.AdView)) {
				adView = new com.google.android.gms.ads.AdView(activity);
				
				((com.google.android.gms.ads.AdView) adView).setAdSize(AdSize.BANNER);
				((com.google.android.gms.ads.AdView) adView).setAdUnitId(ads_id);
				((com.google.android.gms.ads.AdView) adView).setAdListener(new AdListener() {
					
					// Setting bGetAds here stops nextAds from rotating on later failures; the
					// visibility change is posted through rlAds so it runs on the UI thread.
					public void onAdLoaded() {
						Log.e("ADVIEW", "Admob get ads");
						RemoteConfig.bGetAds = true;
						if (null != rlAds) {
							rlAds.post(new Runnable() {
								public void run() {
									// GameCore.enableAds decides whether the loaded banner is
									// shown; bringToFront keeps the strip and then the close image
									// above other views.
									if (GameCore.enableAds()) {
										Log.e("Ads Manager", "Show rlAds!");
										rlAds.setVisibility(View.VISIBLE);
										rlAds.bringToFront();
										ivClose.bringToFront();
									}
									else {
										rlAds.setVisibility(View.INVISIBLE);
									}
								}
							});
						}
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						Log.e("ADVIEW", "Admob Failed to Load " + errorCode);
						// Failure hands over to nextAds, which tries the next configured source.
						nextAds();
					}

					@Override
					public void onAdOpened() {
						Log.e("ADVIEW", "on Ad Opened");
					}

					@Override
					public void onAdClosed() {
						Log.e("ADVIEW", "on Ad Closed");
					}
					
					@Override
					public void onAdLeftApplication() {
						// With optionAds 1 or 2 the strip is hidden after a click leaves the app;
						// for any optionAds the player gets one hint and a dialog saying so.
						if (RemoteConfig.optionAds == 1
								|| RemoteConfig.optionAds == 2) {
							hideAds();
						}
						GameCore.addHint(1);
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setIcon(R.drawable.ic_launcher);
						builder.setTitle("Ads view hint bonus");
						builder.setMessage("You've just got 1 hint!");
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						builder.create().show();
					}
				});

			}

			// A reused view is already in rlAds, and adding a view that has a parent throws, so it
			// is added only when detached.
			if (adView.getParent() == null) {
				rlAds.addView(adView);
			}

			// The emulator and the listed device are marked as test devices for this request.
			AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID") 
				.build();
			((com.google.android.gms.ads.AdView) adView).loadAd(adRequest);		
			
		}
		else if (ads_source.equalsIgnoreCase("clevernet")) {
			// Unlike admob, the sources below create a fresh view each call and add it to rlAds;
			// the old one was taken off above.
			adView = new ClevernetView(activity);
			((ClevernetView) adView).setCleverNetViewCallbackListener(new ClevernetView.ClevernetViewCallbackListener() {
				
				@Override
				public void onLoaded(boolean ok, ClevernetView cnView) {
					Log.e("CleverNet", "clevernet on load");
					if (null != rlAds) {
						rlAds.post(new Runnable() {
							public void run() {
								if (GameCore.enableAds()) {
									rlAds.setVisibility(View.VISIBLE);
								} 
							}
						});
					}
				}
				
				@Override
				public void onIllegalHttpStatusCode(int code, String encoding) {
					Log.i("CleverNet", "clevernet illegalhttpstatuscode");
				}
				
				@Override
				public void onError(Exception e) {
					Log.i("CleverNet", "clevernet load error");
					nextAds();
				}
			});
			rlAds.addView(adView);
		}
		else if (ads_source.equals("mobfox")) {
			// The interstitial manager is created once and reused; only its listener is replaced
			// on each pass.
			if (managerMobfoxAds == null) {
				managerMobfoxAds = new AdManager(activity, "http://my.mobfox.com/vrequest.php", ads_id, true);
			}
			
			// One listener serves both the manager and the banner view, so noAdFound from either
			// moves to the next source.
			com.adsdk.sdk.AdListener mobFoxListener = new com.adsdk.sdk.AdListener() {
				
				@Override
				public void noAdFound() {					
					nextAds();
				}
				
				@Override
				public void adShown(Ad arg0, boolean arg1) {
					
				}
				
				@Override
				public void adLoadSucceeded(Ad arg0) {
					// The manager's ad is shown only when it reports itself loaded.
					if (managerMobfoxAds != null && managerMobfoxAds.isAdLoaded()) {
						managerMobfoxAds.showAd();
						Log.e("Mobfox", "mobfox loaded");
						if (null != rlAds) {
							rlAds.post(new Runnable() {
								public void run() {
									if (GameCore.enableAds()) {
										rlAds.setVisibility(View.VISIBLE);
									}
								}
							});
						}
					}
				}
				
				@Override
				public void adClosed(Ad arg0, boolean arg1) {
					
				}
				
				@Override
				public void adClicked() {
					
				}
			};
			
			managerMobfoxAds.setListener(mobFoxListener);
			// A new banner view is made on every mobfox pass; the previous one was released in the
			// teardown above.
			adView = new AdView(activity, "http://my.mobfox.com/request.php", ads_id, true, true);
			((AdView)adView).setAdListener(mobFoxListener);
			rlAds.addView(adView);	
		}
		else if (ads_source.equals("taptap")) {
			// Each time this source is chosen the SDK is initialised and an interstitial and an
			// app wall are shown at once; the banner gets no listener, so a failure here never
			// reaches nextAds.
			TapForTap.initialize(activity, ads_id);
			Interstitial.prepare(activity);
			Interstitial.show(activity);
			AppWall.prepare(activity);
			AppWall.show(activity);
			
			adView = new com.tapfortap.AdView(activity);
			rlAds.addView(adView);
		}
		else if (ads_source.equals("mobclix")) {
			// The view is attached before its listener is set and before getAd starts the request.
			adView = new MobclixMMABannerXLAdView(activity);
			rlAds.addView(adView);
			((MobclixMMABannerXLAdView)adView).addMobclixAdViewListener(new MobclixAdViewListener () {

				@Override
				public boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode) {
					return false;
				}

				@Override
				public void onCustomAdTouchThrough(MobclixAdView view, String s) {
					
				}

				@Override
				public void onAdClick(MobclixAdView view) {
					
				}
				
				@Override
				public void onSuccessfulLoad(MobclixAdView adview) {
					Log.e("Mobclix", "The ad request was successful!");
					if (null != rlAds) {
						rlAds.post(new Runnable() {
							public void run() {
								if (GameCore.enableAds()) {
									rlAds.setVisibility(View.VISIBLE);
								}
							}
						});
					}
				}

				@Override
				public void onFailedLoad(MobclixAdView view, int errorId) {
					Log.i("Mobclix", "The ad request failed with error code: " + errorId);
					nextAds();
				}

				@Override
				public String keywords() {
					return null;
				}

				@Override
				public String query() {
					return null;
				}
			});
			
			((MobclixMMABannerXLAdView)adView).getAd();
		}
		else if (ads_source.equals("mdc")) {
			// ads_id is loaded as a URL into a WebView with JavaScript on; the strip is set GONE
			// here, but the block after this chain turns GONE back to VISIBLE, so it ends visible.
			WebView adsWebView=new WebView(activity);
	        adsWebView.setBackgroundColor(Color.TRANSPARENT);
	        WebSettings webSettings = adsWebView.getSettings();
	        webSettings.setJavaScriptEnabled(true);
	        webSettings.setLoadsImagesAutomatically(true);
	        webSettings.setDefaultTextEncodingName("utf-8");
		    // WebClient keeps followed links inside this WebView.
		    adsWebView.setWebViewClient(new WebClient());
		    adsWebView.loadUrl(ads_id);
		    rlAds.addView(adsWebView);
		    rlAds.setVisibility(View.GONE);
		}
		else if (ads_source.equals("airpush")) {
			Log.i("Quang Cao", "AirPush");
			// This local variable shadows the adView field, so it is stored in the field once added.
			com.wdhko.wktjp122971.AdView adView = new com.wdhko.wktjp122971.AdView(
					activity, "inappad", "interstitial", false, false, "left_to_right");
			adView.setAdListener(new AdCallbackListener.MraidCallbackListener() {

				@Override
				public void onAdExpandedListner() {

				}

				@Override
				public void onAdLoadingListener() {
				
				}

				@Override
				public void onAdLoadedListener() {
					if (null != rlAds) {
						rlAds.post(new Runnable() {
							public void run() {
								if (GameCore.enableAds()) {
									rlAds.setVisibility(View.VISIBLE);
								}
							}
						});
					}
				}

				@Override
				public void onErrorListener(String arg0) {
					nextAds();
				}

				@Override
				public void onCloseListener() {

				}

				@Override
				public void noAdAvailableListener() {
					nextAds();
				}

				@Override
				public void onAdClickListener() {
					if (RemoteConfig.optionAds == 1
							|| RemoteConfig.optionAds == 2) {
						hideAds();
					}
				}
			});
			rlAds.addView(adView);
			// Stored in the field so the next showAds can remove it from rlAds.
			this.adView = adView;
		}
		else if (ads_source.equals("startapp")) {
			// The banner is made once; the first time it is attached, rlAds's layout params are
			// changed in place to the whole screen with no top margin, and no later branch sets
			// them back.
			if (banner == null) {
				banner = new Banner(activity);
			}
			if (banner.getParent() == null) {
				RelativeLayout.LayoutParams lpBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lpBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);
				rlAds.addView(banner, lpBanner);				
				RelativeLayout.LayoutParams lpAds = (RelativeLayout.LayoutParams)rlAds.getLayoutParams();
				lpAds.width = Global.screenHeight;
				lpAds.height = Global.screenWidth;
				lpAds.topMargin = 0;
			}
		}
		
		try {
			// ivClose is taken off and added again after the banner, so it is never added twice.
			// Adding a view that already has a parent throws, which is why this block sits inside
			// a try.
			rlAds.removeView(ivClose);
			rlAds.addView(ivClose);
			// Makes the strip visible again if hideAds or the mdc branch left it GONE.
			if (rlAds.getVisibility() == View.GONE)
				rlAds.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Cleared again by hideAds.
		Global.isShowAds = true;
	}
	
	/**
	 * Returning true after loadUrl keeps every link inside the same WebView instead of handing it
	 * to another app.
	 */
	private class WebClient extends WebViewClient
	{

	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
	    {
	        view.loadUrl(url);
	        return true;
	    }
	}
	
	/**
	 * Picks the show call by RemoteConfig.interestial_names, matched in any case, which must be
	 * non-null; an unknown name shows nothing, and every path then requests the next interstitial.
	 */
	public void showInterestial() {
		if (Global.disableAds) {
			Log.i("AdsManager", "Show interestial: disable Ads!");
			return;
		}
		
		if (RemoteConfig.interestial_names.equalsIgnoreCase("chartboost")) {
			showCharBoost();
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("admob")) {
			displayInterstitial();
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("appnext")) {
			showAppNext();
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("adcolony")) {
			showAdColony();
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("startapp") && startAppAd != null) {
			// The StartApp ad is shown, then the next one is loaded; no load is requested anywhere
			// before the first showAd.
			startAppAd.showAd();
			startAppAd.loadAd();
		}
		
		prepareOtherInterestial();
	}
	
	/**
	 * Requests a new Chartboost cache once started, a new AdMob request when the interstitial
	 * exists or a new appnext cache; adcolony and startapp need nothing here.
	 */
	public void prepareOtherInterestial() {
		if (RemoteConfig.interestial_names.equalsIgnoreCase("chartboost")) {
			if (initChartBoost)
				Chartboost.cacheInterstitial("Leaderboard");
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("admob")) {
			if (interstitial != null) {
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
			}
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("appnext")) {
			if (appnext != null)
				appnext.cacheAd();
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("adcolony")) {
			
		}
	}
	
	/**
	 * Returns without change when no source is set, when it is leadbolt or when the strip is
	 * already GONE; rlAds must already exist, so onCreate has to have run.
	 */
	public void hideAds() {
		String ads_source = RemoteConfig.getAdsSource();
		
		if (ads_source == null) return;
		
		if (ads_source != null && ads_source.equals("leadbolt")) {
			return;
		}
		
		if (rlAds != null && rlAds.getVisibility() == View.GONE)
			return;
		
		rlAds.setVisibility(View.GONE);
		Global.isShowAds = false;
	}
	
	/**
	 * While RemoteConfig.bGetAds is false, each failure adds one to ads_count and calls setAds
	 * before showAds runs again, so that call reads whatever source RemoteConfig now reports; once
	 * bGetAds is true, failures are only logged.
	 */
	private void nextAds() {
		Log.e("ADVIEW", "fail get ads");
		if (!RemoteConfig.bGetAds) {
			RemoteConfig.ads_count++;
			RemoteConfig.setAds();
			showAds(true);
		}
	}
	
	/**
	 * Frees the AdMob or MobFox banner held in adView and the MobFox manager; the views stay in
	 * rlAds.
	 */
	public void destroyAds() {
		if (adView != null) {
			
			if (adView instanceof com.google.android.gms.ads.AdView) {
				((com.google.android.gms.ads.AdView) adView).destroy();
			}
			
			if (adView instanceof AdView) {
				((AdView)adView).release();
			}
			
			adView = null;
		}
		
		if (managerMobfoxAds != null) {
			managerMobfoxAds.release();
		}
	}
	
	public RelativeLayout getRlAds() {
		return rlAds;
	}

	/**
	 * Replaces the container that showAds and hideAds use; the new container is not attached to
	 * any layout here.
	 */
	public void setRlAds(RelativeLayout rlParent) {
		this.rlAds = rlParent;
	}

	public View getAdView() {
		return adView;
	}

	public void setAdView(View adView) {
		this.adView = adView;
	}
	
	public AppActivity getActivity() {
		return activity;
	}

	public void setActivity(AppActivity activity) {
		this.activity = activity;
	}

	/**
	 * Forwards onStart only once Chartboost has been started, and requests a new Leaderboard
	 * interstitial each time.
	 */
	public void onStart() {
		if (initChartBoost) {
			Chartboost.onStart(activity);
			Chartboost.cacheInterstitial("Leaderboard");
		}
	}
	
	public void onResume() {
		if (startAppAd != null)
			startAppAd.onResume();
	}
	
	public void onPause() {
	}
	
	/**
	 * Banners are freed before Chartboost is told the activity is gone.
	 */
	public void onDestroy() {
		destroyAds();
		if (initChartBoost)
			Chartboost.onDestroy(activity);
	}
	
	public void onStop() {
		if (initChartBoost)
			Chartboost.onStop(activity);
	}
	
	/**
	 * Always returns false.
	 */
	public boolean onBackPressed() {
		return false;
	}
	
	// Logs every Chartboost callback; requests and displays are always allowed
	private ChartboostDelegate delegate = new ChartboostDelegate() {

    	@Override
	    public boolean shouldRequestInterstitial(String location) {
	    	Log.i("ChartBoostDelegate", "SHOULD REQUEST INTERSTITIAL '" + location);
	        return true;
	    }

    	@Override
	    public boolean shouldDisplayInterstitial(String location) {
	    	Log.i("ChartBoostDelegate", "SHOULD DISPLAY INTERSTITIAL '" + location);
	        return true;
	    }

    	@Override
	    public void didCacheInterstitial(String location) {
	    	Log.i("ChartBoostDelegate", "DID CACHE INTERSTITIAL '" + location);
	    }

    	@Override
	    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	    	Log.i("ChartBoostDelegate", "DID FAIL TO LOAD INTERSTITIAL '" + location 
	    			+ " Error: " + error.name());
	    }

    	 @Override
	    public void didDismissInterstitial(String location) {
	    	 Log.i("ChartBoostDelegate", "DID DISMISS INTERSTITIAL: " + location);
	    }

    	@Override
	    public void didCloseInterstitial(String location) {
	    	Log.i("ChartBoostDelegate", "DID CLOSE INTERSTITIAL: " + location);
	    }

    	@Override
	    public void didClickInterstitial(String location) {
	    	Log.i("ChartBoostDelegate", "DID CLICK INTERSTITIAL: " + location);
	    }

    	@Override
	    public void didDisplayInterstitial(String location) {
	    	Log.i("ChartBoostDelegate", "DID DISPLAY INTERSTITIAL: " + location);
	    }

    	@Override
	    public boolean shouldRequestMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "SHOULD REQUEST MORE APPS: " + location);
	        return true;
	    }

    	@Override
	    public boolean shouldDisplayMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "SHOULD DISPLAY MORE APPS: " + location);
	        return true;
	    }

    	@Override
	    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
	    	Log.i("ChartBoostDelegate", "DID FAIL TO LOAD MOREAPPS " + location
	    			+ " Error: " + error.name());
	    }

    	@Override
	    public void didCacheMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "DID CACHE MORE APPS: " + location);
	    }

    	@Override
	    public void didDismissMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "DID DISMISS MORE APPS " + location);
	    }

    	@Override
	    public void didCloseMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "DID CLOSE MORE APPS: " + location);
	    }

    	@Override
	    public void didClickMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "DID CLICK MORE APPS: " + location);
	    }

    	@Override
	    public void didDisplayMoreApps(String location) {
	    	Log.i("ChartBoostDelegate", "DID DISPLAY MORE APPS: "
	    			+ location);
	    }

    	@Override
	    public void didFailToRecordClick(String uri, CBError.CBClickError error) {
	    	Log.i("ChartBoostDelegate", "DID FAILED TO RECORD CLICK " + uri 
	    			+ ", error: " + error.name());
	    }

	};
	
	/**
	 * Sets up the interstitial source named by RemoteConfig.interestial_names after the config has
	 * loaded.
	 */
	public void onFinishLoadRemoteConfig() {
		if (RemoteConfig.interestial_names.equalsIgnoreCase("chartboost")) {
			String APP_ID	   = RemoteConfig.chartBoostId;
			String APP_SIGNATURE = RemoteConfig.chartBoostSign;
			// Pattern.quote is needed because a bare star is a regex operator; "abc*def" gives app
			// id abc and signature def, and fewer than two parts keeps the RemoteConfig defaults.
			String [] ads_ids = RemoteConfig.interestial_ids.split(Pattern.quote("*"));
			
			if (ads_ids.length >= 2) {
				APP_ID = ads_ids[0];
				APP_SIGNATURE = ads_ids[1];
			}
			initChartBoost = true;
			
			Chartboost.startWithAppId(activity, APP_ID, APP_SIGNATURE);
			Chartboost.setLoggingLevel(CBLogging.Level.ALL);
			Chartboost.setDelegate(delegate);
			Chartboost.onCreate(activity);
			// initChartBoost was set true just above, so start and caching always run in this
			// branch.
			if (initChartBoost) {
				Chartboost.onStart(activity);
				Chartboost.cacheInterstitial("Leaderboard");
			}
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("admob")) {
			// The interstitial is built once with the whole interestial_ids string as its unit id;
			// each call sends a fresh request.
			if (interstitial == null) {
				interstitial = new InterstitialAd(activity);
				interstitial.setAdUnitId(RemoteConfig.interestial_ids);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						Log.e("AdsManager", "Interstitial Loaded!");
					}
					
					@Override
					public void onAdClosed() {
						Log.e("AdsManager", "Interstitial Closed!");
					}

					@Override
					public void onAdLeftApplication() {
						Log.e("AdsManager", "Interstitial onAdLeftApplication!");
						GameCore.addHint(1);
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setIcon(R.drawable.ic_launcher);
						builder.setTitle("Ads view hint bonus");
						builder.setMessage("You've just got 1 hint!");
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						builder.create().show();
					}
					
				});
			}
			
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("adcolony")) {
			String APP_ID	   = RemoteConfig.AdColony_APP_ID;
			String ZONE_ID = RemoteConfig.AdColony_ZONE_ID;
			// Same star split as for Chartboost: the first part is the app id and the second the
			// zone id, else the RemoteConfig defaults are kept.
			String [] ads_ids = RemoteConfig.interestial_ids.split(Pattern.quote("*"));
			
			if (ads_ids.length >= 2) {
				APP_ID = ads_ids[0];
				ZONE_ID = ads_ids[1];
			}
			
			AdColony.configure( activity, "version:1.0,store:google", APP_ID, ZONE_ID);
			// Registers this instance, so availability changes reach
			// onAdColonyAdAvailabilityChange.
			AdColony.addAdAvailabilityListener(this);
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("appnext")) {
			
			// Appnext is built on Global.mainAct, not on the stored activity, and only when that
			// is set.
			if (Global.mainAct != null) {
				appnext = new Appnext(Global.mainAct);
				appnext.setAppID(RemoteConfig.interestial_ids);
				
				appnext.setAdLoadInterface(new OnAdLoadInterface() {
				    @Override
				    public void adLoaded() {
				        Log.v("appnext", "on ad load");
				    }
				});
				
				appnext.setNoAdsInterface(new NoAdsInterface () {
				    @Override
				    public void noAds() {
				        Log.v("appnext", "no ads");
				    }
				});
				appnext.setPopupOpenedInterface(new PopupOpenedInterface () {
				    @Override
				    public void popupOpened() {
				        Log.v("appnext", "popup opened");
				    }
				});
				appnext.setPopupClickedCallback(new PopupClickedInterface () {
				    @Override
				    public void popupClicked() {
				        Log.v("appnext", "popup clicked");
				    }
				});
				appnext.setPopupClosedCallback(new PopupClosedInterface () {
				    @Override
				    public void popupClosed() {
				        Log.v("appnext", "popup closed");
				    }
				});
				// Caches the first ad so that a later showBubble has one ready.
				appnext.cacheAd();				
			}
		}
		else if (RemoteConfig.interestial_names.equalsIgnoreCase("startapp")) {
			startAppAd = new StartAppAd(activity);
		}

	}
	
	/**
	 * Does nothing until onFinishLoadRemoteConfig has started Chartboost; after that it asks for
	 * the Leaderboard location to be shown.
	 */
	public void showCharBoost()	{
		if (!initChartBoost)
			return ;
		if(Chartboost.hasInterstitial("Leaderboard")) {

		}
		Chartboost.showInterstitial("Leaderboard");
	}
	
	/**
	 * Shows only a loaded interstitial; otherwise nothing happens until prepareOtherInterestial
	 * requests another.
	 */
	public void displayInterstitial() {
		if (interstitial != null && interstitial.isLoaded())
		    interstitial.show();
	}
	
	public void showAppNext() {
		if (appnext != null)
		appnext.showBubble();
	}
	
	/**
	 * Uses the second star-separated part of interestial_ids as the zone when adcolony is the
	 * source, so "app*zone" gives zone; otherwise the RemoteConfig zone is used.
	 */
	public void showAdColony() {
		String zoneId = RemoteConfig.AdColony_ZONE_ID;
		
		if (RemoteConfig.interestial_names.equalsIgnoreCase("adcolony")) {
			String [] ads_ids = RemoteConfig.interestial_ids.split(Pattern.quote("*"));
			
			if (ads_ids.length >= 2) {
				zoneId = ads_ids[1];
			}
		}

		// A new video ad object is made on each call with this instance as its listener.
		final AdColonyVideoAd ad = new AdColonyVideoAd(zoneId).withListener( this );
        ad.show();
	}
	
	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
		Log.e("AdColony", "onAdColonyAdAvailabilityChange");
	}
	
	
	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
		Log.e("AdColony", "onAdColonyAdAttemptFinished");
	}
	
	
	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
		Log.d("AdColony", "onAdColonyAdStarted");
	}
}
