// Stand-in for the consent (UMP) SDK's debug settings (G.i_2): lets the app's code compile; holds two values.
package G;

public final class i_2 {
    public boolean x;
    public int w;

    public i_2(int kind) {
    }
}
