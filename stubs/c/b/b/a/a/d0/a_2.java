/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a.d0;

import android.app.Activity;

/** A rewarded ad. */
public class a_2 {
    /** Shows the ad, which the stand-in's user watches to the end: the reward is granted. */
    public void show(Activity activity, Runnable onReward) { onReward.run(); }
}
