// Stand-in for the fragment library's special-effects operation (j0.d0_2; package-private in the served library): lets the app's code compile; does nothing.
package j0;

public class d0_2 {
    public void a() {
    }
}
