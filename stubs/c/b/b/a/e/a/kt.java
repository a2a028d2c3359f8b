/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import c.b.b.a.a.x.b_2;

/** The start-up status of a manager. */
public final class kt implements b_2 {
    public kt(mt manager) {}
}
