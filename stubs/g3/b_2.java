// Stand-in for an ads SDK listener (g3.b_2): lets the app's code compile.
package g3;

public class b_2 {
}
