// Stand-in for the ads SDK's native ad (app.ads.Rc): lets the app's code compile; does nothing.
package app.ads;

public class Rc {
}
