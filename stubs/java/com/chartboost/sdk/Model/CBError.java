// Stand-in for the Chartboost SDK's CBError.
package com.chartboost.sdk.Model;

public class CBError {

	public enum CBImpressionError { INVALID_CREDENTIALS, NO_AD_FOUND }

	public enum CBClickError {}
}
