/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

/** Reads flags: vq.d.c.a(flag). */
public final class vq {
    public static final vq d = new vq();
    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(qu<T> flag) { return flag.value; }
    }
}
