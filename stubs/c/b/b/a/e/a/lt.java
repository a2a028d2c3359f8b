/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

import c.b.b.a.a.x.c_2;

/** Marks the start-up done and tells the waiting listeners once. */
public final class lt implements Runnable {
    private final mt manager;
    public lt(mt manager) { this.manager = manager; }
    @Override public void run() {
        manager.d = false;
        manager.e = true;
        manager.g = new kt(manager);
        for (c_2 listener : manager.a) listener.a(manager.g);
        manager.a.clear();
    }
}
