// Stand-in for the ads SDK's web view error listener (app.ads.Ig): lets the app's code compile.
package app.ads;

public interface Ig {
    void X(String url, int code, String description, boolean flag);
}
