/*
 * Checks two start-up behaviours under Robolectric: App.onCreate sets AppCompatDelegate's default
 * night mode from the "dark_mode" preference, and Splash_Activity starts Language_Activity,
 * Permission_Activity or MainActivity depending on saved onboarding state and granted access. Both
 * helpers rerun start-up code after changing shared state, so within each test the order of steps
 * matters.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentarel.recentdialer.view.App;
import com.zentarel.recentdialer.view.Activity.Language_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.Permission_Activity;
import com.zentarel.recentdialer.view.Activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The saved theme is applied at start, and Splash routes to the right next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * The string for the given resource id is saved, or with null the key is removed; commit
     * writes it synchronously so the onCreate call that follows reads it.
     */
    private int nightModeFor(Integer option) {
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("dark_mode", option == null ? null : app.getString(option)).commit();
        app.onCreate();
        return AppCompatDelegate.getDefaultNightMode();
    }

    @Test
    public void appliesTheSavedTheme() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nightModeFor(0x7f13006d));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, nightModeFor(0x7f1300ad));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, nightModeFor(0x7f130090));
        // With no saved choice the expected mode is MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, nightModeFor(null));
    }

    private Intent routeFromSplash() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Runs the tasks Splash has posted to the main looper and that are due now, so any start
        // it posts has happened before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Each call pops one started intent; ones without a component are skipped, and null is
        // returned if the queue runs out.
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void splashRoutesToLanguagePermissionsOrMain() {
        Intent first = routeFromSplash();
        assertEquals(Language_Activity.class.getName(), first.getComponent().getClassName());
        assertEquals("Splash", first.getStringExtra("isFromActivity"));

        // This state carries into the next check: a saved first language moves the route to
        // Permission_Activity while permissions are still missing.
        app.getSharedPreferences("onBoardingScreen", Context.MODE_PRIVATE).edit().putString("language_first", "en").commit();
        assertEquals(Permission_Activity.class.getName(), routeFromSplash().getComponent().getClassName());

        // With the language still saved and these four permissions plus overlay access granted,
        // Splash goes to MainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
