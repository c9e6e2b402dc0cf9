// Stand-in for the ad SDK's AdSize: there is no ad service here. Only what the activities use.
package com.google.ads;

/** The size of an ad banner. */
public final class AdSize {
	/**
	 * BANNER carries no size here; the ad SDK's BANNER has a width and height.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
