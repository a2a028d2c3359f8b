/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package b.v;

import android.util.Log;

/** The SDK's logging. */
public final class a_2 {
    public static void m1(String message) { Log.i("Ads", message); }
    public static void v1(String message, Throwable e) { Log.e("Ads", message, e); }
    public static void y1(String message, Throwable e) { Log.w("Ads", message, e); }
}
