/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a;

/** A failed load; b is its message. */
public final class m {
    public final String b;
    public m(String b) { this.b = b; }
}
