/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import c.b.b.a.a.x.c_2;

/** Tells one listener the manager's status. */
public final class jt implements Runnable {
    private final mt manager;
    private final c_2 listener;
    public jt(mt manager, c_2 listener) { this.manager = manager; this.listener = listener; }
    @Override public void run() { listener.a(manager.g); }
}
