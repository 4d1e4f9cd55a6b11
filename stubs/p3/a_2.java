// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package p3;

public interface a_2 {
}
