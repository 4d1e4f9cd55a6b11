// Stand-in for a merged library-internal factory/resetter (R0.o_2): lets the app's code compile; does nothing.
package R0;

public class o_2 implements n0.S_2 {
    public int w;

    @Override
    public n0.P_2 d(Class<?> modelClass, o0.b_2 extras) {
        return null;
    }

    @Override
    public n0.P_2 a(Class<?> modelClass) {
        return null;
    }
}
