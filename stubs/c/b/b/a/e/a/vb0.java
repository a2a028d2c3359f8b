/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.content.Context;

/** The rewarded ad being loaded: a is the service that loads it. */
public final class vb0 extends c.b.b.a.a.d0.a_2 {
    public final mb0 a = new mb0();
    public final Context b_4;
    public vb0(Context context, String adUnitId) { b_4 = context; }
}
