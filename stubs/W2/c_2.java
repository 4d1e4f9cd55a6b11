// Stand-in for an ads SDK listener interface (W2.c_2): lets the app's code compile.
package W2;

public interface c_2 {
}
