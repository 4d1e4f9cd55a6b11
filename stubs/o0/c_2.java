// Stand-in for the newer lifecycle MutableCreationExtras (o0.c_2): lets the app's code compile.
package o0;

public final class c_2 extends b_2 {
    public c_2(b_2 initialExtras) {
    }
}
