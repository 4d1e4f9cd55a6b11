// Stand-in for the ads SDK's ad format (I2.a_2): lets the app's code compile.
package I2;

public class a_2 {
    public static final a_2 BANNER = new a_2();
}
