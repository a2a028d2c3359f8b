/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.content.Context;

/** The SDK's one-time set-up; the stand-in has nothing to set up. */
public final class a50 {
    public static a50 b;
    public void a(Context context, String id) {}
}
