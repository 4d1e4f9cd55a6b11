package setup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language saved by the language screen ("data"/"KEY_LANGUAGE") to the activity's
 * resources. With nothing saved the system language stays.
 */
public final class ActivitySetup {

    public static void apply(Activity activity) {
        String language = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null);
        if (language == null) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
