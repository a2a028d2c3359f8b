/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** An ad request's data: the extras for each network adapter. */
public final class gt {
    public final Map<Class<?>, Bundle> extras = new HashMap<>();
}
