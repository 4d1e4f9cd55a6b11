// Stand-in for ConstraintLayout's ConstraintWidget as the shrunk build holds it (w.d_2; ints for enums): lets the app's code compile.
package w;

public class d_2 {
    public int[] p0 = new int[2];
    public int[] t = new int[2];
    public float W;
    public boolean E;
    public int b0;
    public int c0;

    public int r() {
        return 0;
    }

    public int l() {
        return 0;
    }

    public void P(int width) {
    }

    public void M(int height) {
    }

    public void J(int baselineDistance) {
    }
}
