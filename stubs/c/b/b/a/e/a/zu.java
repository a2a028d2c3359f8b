/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.content.Context;

/** The SDK's flags; j3: start-up is available. */
public final class zu {
    public static final qu<Boolean> j3 = new qu<>(true);
    public static void a(Context context) {}
}
