// Stand-in for the Chartboost SDK's CBLogging.
package com.chartboost.sdk.Libraries;

public class CBLogging {

	public enum Level { ALL }
}
