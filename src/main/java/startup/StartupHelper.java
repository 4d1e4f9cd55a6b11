package startup;

import android.app.Application;

/**
 * Kept by App from the start of onCreate.
 */
public final class StartupHelper {
    public StartupHelper(Application application) {
    }
}
