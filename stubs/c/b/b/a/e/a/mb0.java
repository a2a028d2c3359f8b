/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.os.RemoteException;

/** The rewarded ad service: a request loads the ad, told on the main looper. */
public final class mb0 {
    public void c1(gt request, yb0 callback) throws RemoteException {
        // Always succeeds and ignores the request; the SDK's rewarded loads can fail.
        xe0.b.post(callback::loaded);
    }
}
