// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public class Ti {
    public Object x;
    public Object y;

    public Ti(EventLoggerBuilder builder) {
    }

    public void c(String key, String value) {
    }

    public void e() {
    }
}
