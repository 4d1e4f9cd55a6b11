// Stand-in for the ads SDK's signal web view (Z2.o_2): lets the app's code compile.
package Z2;

public class o_2 {
}
