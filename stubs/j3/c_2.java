// Stand-in for an ads SDK listener interface (j3.c_2): lets the app's code compile.
package j3;

public interface c_2 {
    void n0(g3.b_2 listener);
}
