// Stand-in for the ads SDK's video lifecycle callbacks wrapper (P2.Y0_2): lets the app's code compile; does nothing.
package P2;

public class Y0_2 {
    public Y0_2(app.ads.wn callbacks) {
    }
}
