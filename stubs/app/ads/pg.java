// Stand-in for an ads SDK listener (app.ads.pg): lets the app's code compile.
package app.ads;

public interface pg {
    void h0();
}
