/* Stand-in for Google's Mobile Ads SDK under the shrunk names the code calls, which no published build has: no network, no ad UI. */
package c.b.b.a.a.x;

/** The SDK's start-up status. */
public interface b_2 {}
