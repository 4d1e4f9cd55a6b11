// Stand-in for the ads SDK's ad-request holder (O2.j_2) used by ContactsTask type 2: lets the app's code compile; does nothing.
package O2;

import android.webkit.WebView;

import java.util.concurrent.Future;

public class j_2 {
    public app.ads.y5_2 D;
    public Future y;
    public j1.a_2 A;
    public Object z;
    public WebView B;

    public String r() {
        return "";
    }
}
