/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ad UI. */
package com.google.ads.mediation.admob;

/** Names the adapter whose extras an ad request carries. */
public final class AdMobAdapter {}
