// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package app.common;

public class Clock {
}
