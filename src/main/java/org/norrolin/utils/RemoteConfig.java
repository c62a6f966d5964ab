/*
 * Holds ad settings in static fields and picks one ad network and its unit id from pipe-separated
 * lists. getAdsSource and getAdsId each pick the entry at index ads_count on first use and cache
 * it. setAds recomputes both picks, refreshing the cache after ads_count or the lists change.
 * confirmAdsSource checks a name against a fixed set of network names.
 */
package org.norrolin.utils;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class RemoteConfig {
	public static int isLoadConfigFinish = 0;
	public static boolean bAds = false;
	public static int optionAds = 0;
	public static boolean bGetAds = false;
	public static int ads_count = 0;
	public static String list_ads_source = null;
	public static String list_ads_id = null;
	private static String ads_source = null;
	private static String ads_id = null;
	public static String message = null;
	public static int ads_interval = -1;
	public static int ads_duration =-1;
	public static int ads_delay =-1;
	public static String version_application = null;
	public static String updateUrl;
	public static String key;
	public static int price = 20000;
	public static String interestial_ids = "YOUR_ADMOB_INTERSTITIAL_ID"; 
	public static String interestial_names = "admob";
	public static final String interstitial_id = "YOUR_ADMOB_INTERSTITIAL_ID";
	// chartboost
	public static final String chartBoostId = "YOUR_CHARTBOOST_APP_ID";
	public static final String chartBoostSign = "YOUR_CHARTBOOST_APP_SIGNATURE";
	public static String message_web = "";
	//adcolony
	public static final String AdColony_APP_ID = "YOUR_ADCOLONY_APP_ID";
	public static final String AdColony_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
	//appNext
	public static final String AppNextId = "YOUR_APPNEXT_ID";
	public static String market;


	/**
	 * Returns null while no list is set; otherwise it splits list_ads_source on "|" once and
	 * caches the ads_count-th token, so "admob|startapp" with ads_count 1 gives "startapp". Later
	 * calls return the cached value even if ads_count changes, until setAds runs.
	 */
	public static String getAdsSource()
	{	
		if(list_ads_source == null)
			return null;
		
		if(ads_source == null)
		{
			ArrayList<String> listAds = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(list_ads_source,"|");
			while(st.hasMoreTokens())
			{
				listAds.add(st.nextToken());
			}
			
			// StringTokenizer drops empty tokens, so "a||b" has "b" at index 1; an out-of-range
			// index leaves the cache null, and the split repeats on each call.
			if(ads_count < listAds.size())
				ads_source = listAds.get(ads_count);
		}
		
		return ads_source;
	}
	
	/**
	 * Uses the same cached pick as getAdsSource on list_ads_id, so with equal-length lists the id
	 * at an index pairs with the source at that index.
	 */
	public static String getAdsId()
	{
		
		if(list_ads_id == null)
			return null;
		
		if(ads_id == null)
		{
			ArrayList<String> listAds = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(list_ads_id,"|");
			while(st.hasMoreTokens())
			{
				listAds.add(st.nextToken());
			}
			
			if(ads_count < listAds.size())
				ads_id = listAds.get(ads_count);
		}
		
		
		return ads_id;
	}
	
	/**
	 * Does nothing unless both lists are set; an out-of-range ads_count keeps the earlier cached
	 * value instead of clearing it.
	 */
	public static void setAds()
	{
		if(list_ads_id == null)
			return;
		if(list_ads_source == null)
			return;
		
		ArrayList<String> listAds = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(list_ads_source,"|");
		while(st.hasMoreTokens())
		{
			listAds.add(st.nextToken());
		}
		
		if(ads_count < listAds.size())
			ads_source = listAds.get(ads_count);
		
		listAds = new ArrayList<String>();
		st = new StringTokenizer(list_ads_id,"|");
		while(st.hasMoreTokens())
		{
			listAds.add(st.nextToken());
		}
		
		if(ads_count < listAds.size())
			ads_id = listAds.get(ads_count);
		
		
	}
	
	public static boolean confirmAdsSource(String _s)
	{
		// Names match exactly and case-sensitively, so "AdMob" is not recognised.
		String adsSource[] = {"admob","mdc","taptap","mobclix","soma","clevernet","mobfox","airpush","startapp"};
		boolean known = false;
		for(int i = 0; i < adsSource.length; i++)
		{
			if(_s.equals(adsSource[i]))
			{
				known = true;
				break;
			}
		}
		return known;
	}
}
