/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.content.Context;

/** Turns request data into what the service takes; the stand-in's service takes it as it is. */
public final class up {
    public static final up a = new up();
    public gt a(Context context, gt request) { return request; }
}
