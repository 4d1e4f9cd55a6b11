// Stand-in for the ads SDK's video lifecycle callbacks (app.ads.wn): lets the app's code compile; does nothing.
package app.ads;

public class wn {
}
