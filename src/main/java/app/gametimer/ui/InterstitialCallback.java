/*
 * AdsTest checks this callback: after the ad shows, interstitialAd stays null until a new,
 * different ad has loaded.
 */
package app.gametimer.ui;

import com.obrolia.gametimer.MainActivity;

public final class InterstitialCallback implements c.b.b.a.a.z.a_2.Callback {
	public final MainActivity activity;
	/**
	 * An ad shows once, so the reference is dropped; showInterstitialAd loads the next one.
	 */
	@Override public final void shown() { activity.interstitialAd = null; }
	public InterstitialCallback(final MainActivity activity) { this.activity = activity; }
}
