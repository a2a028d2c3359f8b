/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import c.b.b.a.a.z.b_2;

/** Hands the loaded rewarded ad to the app's load callback. */
public final class yb0 {
    private final b_2 callback;
    private final vb0 ad;
    public yb0(b_2 callback, vb0 ad) { this.callback = callback; this.ad = ad; }
    public void loaded() { callback.b(ad); }
}
