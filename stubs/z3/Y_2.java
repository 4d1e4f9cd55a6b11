// Stand-in for the measurement SDK's scope (z3.Y_2): lets the app's code compile.
package z3;

public class Y_2 {
}
