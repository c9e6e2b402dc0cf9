// Stand-in for the ad SDK's AdRequest: there is no ad service here. Only what the activities use.
package com.google.ads;

/** A request for an ad, handed to AdView.loadAd. */
public class AdRequest {
}
