// Stand-in for the newer lifecycle CreationExtras.Empty (o0.a_2): lets the app's code compile.
package o0;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
