// Stand-in for the MobFox SDK's Ad: one ad that was served.
package com.adsdk.sdk;

public class Ad {
}
