// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class S3_2 {
    public static S3_2 x;

    public Object get() {
        return null;
    }
}
