/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.b.b.a.a.x.b_2;
import c.b.b.a.a.x.c_2;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start-up: d while it starts, e once it has; a holds the listeners to tell, g the status.
 */
public final class mt {
    private static final mt instance = new mt();
    public final Object b_4 = new Object();
    public final List<c_2> a = new ArrayList<>();
    public boolean d, e;
    public Service c_4;
    public b_2 g;

    public static mt a() { return instance; }
    public String b() { return "0.0.0"; }
    public b_2 c() { return g; }
    public void d(Context context) {
        if (c_4 == null) c_4 = new Service();
    }

    /** The SDK's service; b() starts it and runs the registered start-up listener on the main looper. */
    public static final class Service {
        private Runnable started;
        public void r2(lt listener) throws RemoteException { started = listener; }
        public void B3(e50 adapters) throws RemoteException {}
        /**
         * Start-up always ends on the next main-looper turn with no adapters, unlike the SDK's,
         * which reports each adapter's status.
         */
        public void b() throws RemoteException { xe0.b.post(started); }
        public void e2(String id, IObjectWrapper wrapper) throws RemoteException {}
    }
}
