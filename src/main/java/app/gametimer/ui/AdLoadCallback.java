/*
 * Handles the result of a rewarded ad load for MainActivity. A failure clears rewardedAd, toasts
 * the argument's b text and closes the dialog. A success stores the object as rewardedAd and shows
 * it, and the reward step then sets, saves and closes.
 */
package app.gametimer.ui;

import android.widget.Toast;

import c.b.b.a.a.m;

import com.obrolia.gametimer.MainActivity;

/**
 * Shows the rewarded ad once it has loaded; its reward hides interstitials for one day.
 */
public final class AdLoadCallback extends c.b.b.a.a.z.b_2 {
	public final MainActivity activity;
	@Override public final void a(final m error) {
		activity.rewardedAd = null;
		Toast.makeText(activity,error.b,Toast.LENGTH_LONG).show();
		activity.dialog.dismiss();
	}
	@Override public final void b(final Object ad) {
		activity.rewardedAd = (c.b.b.a.a.d0.a_2) ad;
		activity.rewardedAd.show(activity,new Runnable() {
			public void run() {
				// showInterstitialAd shows nothing until the wall clock passes rewardTime.
				activity.rewardTime = System.currentTimeMillis()+86400000L;
				activity.saveData();
				activity.dialog.dismiss();
			}
		});
	}
	public AdLoadCallback(final MainActivity activity) { this.activity = activity; }
}
