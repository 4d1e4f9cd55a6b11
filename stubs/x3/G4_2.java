// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public interface G4_2 {
}
