/* Stand-in for Google's Mobile Ads SDK, whose other classes the code calls by shrunk names: no network, no ad UI. */
package com.google.ads.mediation.admob;

/** Names the adapter whose extras an ad request carries. */
public final class AdMobAdapter {}
