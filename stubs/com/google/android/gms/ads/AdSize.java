package com.google.android.gms.ads;

/**
 * Stand-in for AdMob: the size of a banner, 320x50 dp.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
