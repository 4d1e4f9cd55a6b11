package startup;

import android.app.Application;

/**
 * Kept by App from the start of onCreate.
 */
public final class StartupHelper {
    public final Application application;

    public StartupHelper(Application application) {
        this.application = application;
    }
}
