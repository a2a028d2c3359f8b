/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

/** A feature flag and its value. */
public final class qu<T> {
    public final T value;
    public qu(T value) { this.value = value; }
}
