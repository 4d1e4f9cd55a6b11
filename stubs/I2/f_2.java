// Stand-in for the ads SDK's ad request (I2.f_2): lets the app's code compile; holds the request.
package I2;

public class f_2 {
    public Object a;
}
