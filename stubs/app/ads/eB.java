// Stand-in for the ads SDK's future callback (app.ads.eB): lets the app's code compile.
package app.ads;

public interface eB {
    void D(Throwable error);

    void d(Object result);
}
