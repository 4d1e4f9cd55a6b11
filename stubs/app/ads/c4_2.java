// Stand-in for an ads SDK callback interface (app.ads.c4_2): lets the app's code compile.
package app.ads;

public interface c4_2 {
    void r(d4_2 callback);
}
