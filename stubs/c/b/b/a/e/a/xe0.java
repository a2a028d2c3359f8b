/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** The main looper's handler. */
public final class xe0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
