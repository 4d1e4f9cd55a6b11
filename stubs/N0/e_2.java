// Stand-in for a fragment-library internal (N0.e_2): lets the app's code compile.
package N0;

public class e_2 {
}
