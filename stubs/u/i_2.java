// Stand-in for ConstraintLayout's SolverVariable (u.i_2; the real strengthVector is package-private): lets the app's code compile.
package u;

public class i_2 {
    public float[] D;
}
