/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ad UI. */
package c.b.b.a.b.i;

public final class j {
    /** Returns reference; throws NullPointerException with message when it is null. */
    public static <T> T h(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
