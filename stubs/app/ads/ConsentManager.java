// Stand-in for the consent (UMP) SDK's holder: lets the app's code compile and run; asks nobody.
package app.ads;

import android.content.Context;

public final class ConsentManager {
    public static ConsentManager instance;
    public final Object consentInformation = new w3.b0_2();

    public ConsentManager(Context context) {
    }
}
