// Stand-in for the newer lifecycle ViewModel as the shrunk build holds it (n0.P_2): lets the app's code compile; does nothing.
package n0;

public abstract class P_2 {
    public void a() {
    }
}
