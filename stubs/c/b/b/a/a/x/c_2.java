/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a.x;

/** Told when the SDK has started. */
public interface c_2 {
    void a(b_2 status);
}
