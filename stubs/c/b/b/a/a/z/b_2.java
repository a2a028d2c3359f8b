/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a.z;

import c.b.b.a.a.m;

/** Told how an ad load ended: a(error) when it failed, b(ad) with the ad when it loaded. */
public abstract class b_2 {
    public abstract void a(m error);
    public abstract void b(Object ad);
}
