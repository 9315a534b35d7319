package com.chartboost.sdk.Model;

/**
 * Stand-in for Chartboost: why an ad failed to load.
 */
public class CBError {
	public enum CBImpressionError {
		INTERNET_UNAVAILABLE,
		NO_AD_FOUND
	}
}
