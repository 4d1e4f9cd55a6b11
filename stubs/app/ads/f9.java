// Stand-in for an ads SDK flag (app.ads.f9): lets the app's code compile; reads as off.
package app.ads;

public class f9 {
    public static final f9 j = new f9();

    public Object l() {
        return Boolean.FALSE;
    }
}
