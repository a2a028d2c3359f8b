/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.e.a;

/** The mediation adapters handed to the service; the stand-in has none. */
public final class e50 {}
