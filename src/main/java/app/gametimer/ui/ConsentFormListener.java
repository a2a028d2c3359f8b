/*
 * Shows the consent form as soon as it has loaded. When the form closes, it records the answer in
 * consentStatus (1 personalized, 0 otherwise) and only then loads the interstitial.
 */
package app.gametimer.ui;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.obrolia.gametimer.MainActivity;

public final class ConsentFormListener implements ConsentForm.Listener {
	public final MainActivity activity;
	@Override public final void loaded() { activity.consentForm.show(); }
	@Override public final void closed(final ConsentInformation.Status status) {
		activity.consentStatus = status == ConsentInformation.Status.PERSONALIZED ? 1 : 0;
		activity.loadInterstitialAd();
	}
	public ConsentFormListener(final MainActivity activity) { this.activity = activity; }
}
