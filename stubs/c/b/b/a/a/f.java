/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a;

import android.os.Bundle;

import c.b.b.a.e.a.gt;

/** An ad request; a holds what the builder put in. */
public final class f {
    public final gt a;
    public f(a_2 builder) { a = builder.data; }

    public static final class a_2 {
        final gt data = new gt();
        /** Adds extras for the given network adapter. */
        public a_2 a(Class<?> adapter, Bundle extras) { data.extras.put(adapter, extras); return this; }
    }
}
