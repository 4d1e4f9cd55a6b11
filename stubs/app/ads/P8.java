// Stand-in for an ads SDK class (app.ads.P8): lets the app's code compile; does nothing.
package app.ads;

public class P8 {
}
