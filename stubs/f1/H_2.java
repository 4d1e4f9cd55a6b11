// Stand-in for a Lottie-internal value type (f1.H_2): lets the app's code compile.
package f1;

public class H_2 {
}
