/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ad UI. */
package c.b.b.a.a.x;

/** The SDK's start-up status. */
public interface b_2 {}
