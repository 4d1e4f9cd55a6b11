// Stand-in for the ads SDK's web view client (R2.h_2): lets the app's code compile; holds its listener.
package R2;

import app.ads.pg;

public class h_2 {
    public pg z;
}
