// Stand-in for an ads SDK callback (app.ads.d4_2): lets the app's code compile.
package app.ads;

public class d4_2 {
}
