// Stand-in for a Play services internal base class: only what app/connection needs; does nothing.
package W5;

public class b_2 {
}
