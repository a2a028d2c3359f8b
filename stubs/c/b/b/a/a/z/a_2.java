/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a.z;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.f;
import c.b.b.a.e.a.xe0;

/** An interstitial ad. */
public class a_2 {
    public interface Callback {
        void shown();
        default void dismissed() {}
    }
    private Callback callback;

    /** Loads an ad and hands it to the callback on the main looper. */
    public static void a(Context context, String adUnitId, f request, b_2 callback) {
        // Always succeeds on the next main-looper turn; the SDK's ad loads can fail instead.
        xe0.b.post(() -> callback.b(new a_2()));
    }
    public void b(Callback callback) { this.callback = callback; }
    /** Shows the ad, which the stand-in's user closes at once. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.shown();
            callback.dismissed();
        }
    }
}
