// Stand-in for the ads SDK's flag holder (V8) used by ContactsTask type 2: lets the app's code compile; does nothing.
package app.ads;

public class V8 {
    public static V8 d = new V8();

    public Object l() {
        return "";
    }
}
