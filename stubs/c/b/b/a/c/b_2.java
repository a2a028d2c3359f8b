/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ad UI. */
package c.b.b.a.c;

/** Wraps an object handed to the SDK's service. */
public final class b_2<T> {
    public final T a;
    public b_2(T a) { this.a = a; }
}
