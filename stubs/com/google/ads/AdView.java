// Stand-in for the ad SDK's AdView: there is no ad service here, so the banner stays empty.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** The banner view that each activity adds to its layout. */
public class AdView extends View {

	/**
	 * The size and ad unit id are dropped, unlike the SDK's AdView, which uses them to size the
	 * banner and request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Loads nothing: no ad service is reached. */
	public void loadAd(AdRequest request) {
	}

	/** Frees the banner; the stand-in holds nothing to free. */
	public void destroy() {
	}
}
