// Stand-in for the ads SDK's native-ad-loaded listener (Y2.b_2): lets the app's code compile.
package Y2;

public interface b_2 {
    void g(app.ads.Rc nativeAd);
}
