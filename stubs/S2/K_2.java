// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package S2;

public class K_2 {
}
