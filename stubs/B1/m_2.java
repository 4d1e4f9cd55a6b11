// Stand-in for the ads SDK's string helper (B1.m_2): lets the app's code compile.
package B1;

public class m_2 {
    public static String k(Object first, String separator, String second) {
        return first + separator + second;
    }

    public static String v(String first, String second) {
        return first + second;
    }

    public static p3.a_2 p(android.os.Parcel parcel) {
        return null;
    }
}
