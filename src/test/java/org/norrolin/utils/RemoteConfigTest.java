/*
 * Plain JUnit tests, run without Robolectric, of RemoteConfig's static lookup. The '|'-separated
 * lists are indexed by ads_count over their non-empty fields, and the pick is cached until setAds.
 * confirmAdsSource accepts only exact known names. load clears the cached pick through reflection
 * before each test.
 */
package org.norrolin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** RemoteConfig's rules for picking the banner source and its id. */
public class RemoteConfigTest {

	@Before
	public void load() {
		// The empty field between the bars is skipped, so index 0 is admob and index 1 is
		// clevernet.
		RemoteConfig.list_ads_source = "admob||clevernet";
		RemoteConfig.list_ads_id = "id-a||id-c";
		RemoteConfig.ads_count = 0;
		ReflectionHelpers.setStaticField(RemoteConfig.class, "ads_source", null);
		ReflectionHelpers.setStaticField(RemoteConfig.class, "ads_id", null);
	}

	@Test
	public void emptyFieldsAreSkipped() {
		RemoteConfig.ads_count = 1;
		assertEquals("clevernet", RemoteConfig.getAdsSource());
		assertEquals("id-c", RemoteConfig.getAdsId());
	}

	@Test
	public void indexPastTheEndCachesNothing() {
		// Only two non-empty fields exist, so index 2 gives null and caches nothing, as the return
		// to admob shows.
		RemoteConfig.ads_count = 2;
		assertNull(RemoteConfig.getAdsSource());
		assertNull(RemoteConfig.getAdsId());
		RemoteConfig.ads_count = 0;
		assertEquals("admob", RemoteConfig.getAdsSource());
	}

	@Test
	public void choiceIsCachedUntilSetAds() {
		assertEquals("admob", RemoteConfig.getAdsSource());
		RemoteConfig.ads_count = 1;
		assertEquals("admob", RemoteConfig.getAdsSource());
		RemoteConfig.setAds();
		assertEquals("clevernet", RemoteConfig.getAdsSource());
		assertEquals("id-c", RemoteConfig.getAdsId());
		// setAds with an index past the end keeps the earlier pick.
		RemoteConfig.ads_count = 2;
		RemoteConfig.setAds();
		assertEquals("clevernet", RemoteConfig.getAdsSource());
	}

	@Test
	public void onlyKnownSourcesAreConfirmed() {
		assertTrue(RemoteConfig.confirmAdsSource("startapp"));
		// The match is case-sensitive, and a null name throws.
		assertFalse(RemoteConfig.confirmAdsSource("AdMob"));
		assertFalse(RemoteConfig.confirmAdsSource("leadbolt"));
		assertThrows(NullPointerException.class, () -> RemoteConfig.confirmAdsSource(null));
	}
}
