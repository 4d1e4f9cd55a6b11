// Stand-in for a library-internal interface (S.h_2): lets the app's code compile.
package S;

public interface h_2 {
}
