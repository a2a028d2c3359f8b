/*
 * Tests the ad flow of MainActivity under Robolectric with the UserSteps helpers. The consent
 * answer decides the npa extra of the ad request, interstitials wait until rewardTime has passed,
 * and the reward dialog sets a day-long pause on interstitials.
 */
package com.obrolia.gametimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.gametimer.ui.ConsentUpdateListener;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;

public class AdsTest extends UserSteps {
    @Test
    public void consentFormAnswersNonPersonalizedThenAnInterstitialLoads() {
        launch();
        assertNotNull(activity.consentForm);
        assertEquals(0, activity.consentStatus);
        assertNotNull(activity.interstitialAd);
        // A consentStatus of 0 puts npa set to "1" in the AdMob adapter extras; after the
        // PERSONALIZED update below, the extras are empty.
        assertEquals("1", activity.buildAdRequest().a.extras.get(AdMobAdapter.class).getString("npa"));
        restart();
        // A null form means the second launch took the known-status branch of
        // ConsentUpdateListener instead of building a form.
        assertNull(activity.consentForm);
        assertNotNull(activity.interstitialAd);

        new ConsentUpdateListener(activity).updated(ConsentInformation.Status.PERSONALIZED);
        assertEquals(1, activity.consentStatus);
        assertTrue(activity.buildAdRequest().a.extras.isEmpty());
    }

    @Test
    public void interstitialShowsOnIdleOnlyOnceRewardTimeHasPassed() {
        launch();
        Object loaded = activity.interstitialAd;
        // A rewardTime a minute ahead keeps the loaded interstitial unused through three start
        // taps.
        activity.rewardTime = MainActivity.currentTime(activity) + 60000L;
        for (int i = 0; i < 3; i++) tap(R.id.start);
        assertSame(loaded, activity.interstitialAd);
        activity.rewardTime = 0;
        tap(R.id.start);
        tap(R.id.start);
        activity.findViewById(R.id.start).performClick();
        assertNull(activity.interstitialAd);
        // With rewardTime at 0 the ad has shown and been cleared; pass(0) lets the pending work
        // run, after which a new, different ad has loaded.
        pass(0);
        assertNotNull(activity.interstitialAd);
        assertNotSame(loaded, activity.interstitialAd);
    }

    @Test
    public void rewardDialogHidesAdsForADayAndCancelCloses() {
        launch();
        // Dialog 30 offers the rewarded ad; OK hides the buttons and shows a progress bar while
        // the ad loads.
        MainActivity.showDialog(activity, 30);
        pass(0);
        assertEquals(activity.getString(R.string.reward), text(dialogView(R.id.textView1)));
        assertEquals(View.GONE, dialogView(R.id.progressBar).getVisibility());
        dialogView(R.id.ok).performClick();
        assertEquals(View.VISIBLE, dialogView(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, dialogView(R.id.buttonLay).getVisibility());
        long clicked = MainActivity.currentTime(activity);
        pass(0);
        assertFalse(activity.dialog.isShowing());
        assertNotNull(activity.rewardedAd);
        // The two bounds allow a minute of slack around the 86400000 ms that AdLoadCallback adds.
        assertTrue(activity.rewardTime >= clicked + 86400000L);
        assertTrue(activity.rewardTime < clicked + 86400000L + 60000L);

        MainActivity.showDialog(activity, 31);
        pass(0);
        assertEquals(activity.getString(R.string.reward5), text(dialogView(R.id.ok)));
        long rewardTime = activity.rewardTime;
        // Cancel in dialog 31 must close the dialog without touching rewardTime.
        tapInDialog(R.id.cancel);
        assertFalse(activity.dialog.isShowing());
        assertEquals(rewardTime, activity.rewardTime);
    }
}
