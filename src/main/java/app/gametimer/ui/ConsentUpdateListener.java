/*
 * Receives the result of the consent status lookup and decides whether the consent form must run
 * before the interstitial loads. A failure and a known status both go straight to loading.
 */
package app.gametimer.ui;

import com.google.ads.consent.ConsentInformation;
import com.obrolia.gametimer.MainActivity;

public final class ConsentUpdateListener implements ConsentInformation.UpdateListener {
	public final MainActivity activity;
	/**
	 * A known choice sets consentStatus (1 personalized, 0 not) and loads the interstitial; with no
	 * choice yet the consent form asks, and its listener loads the ad once it closes.
	 */
	@Override public final void updated(final ConsentInformation.Status status) {
		if(status == ConsentInformation.Status.UNKNOWN) {
			// The form is kept on the activity because ConsentFormListener shows it through that
			// field once its load completes.
			activity.consentForm = MainActivity.buildConsentForm(activity,activity);
			activity.consentForm.load();
		} else {
			activity.consentStatus = status == ConsentInformation.Status.PERSONALIZED ? 1 : 0;
			activity.loadInterstitialAd();
		}
	}
	// A failed update keeps consentStatus as it stands.
	@Override public final void failed(final String reason) { activity.loadInterstitialAd(); }
	public ConsentUpdateListener(final MainActivity activity) { this.activity = activity; }
}
