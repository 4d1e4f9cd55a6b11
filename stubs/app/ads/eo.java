// Stand-in for the ads SDK's event logger (app.ads.eo): lets the app's code compile.
package app.ads;

public class eo {
    public java.util.Map a;
}
