// Stand-in for an ads SDK callback holder (app.ads.hf): lets the app's code compile; does nothing.
package app.ads;

public class hf {
    public void c(d4_2 callback) {
    }
}
