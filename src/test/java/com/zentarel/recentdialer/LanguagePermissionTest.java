/*
 * Tests for the language screen and the permission screen that follows it. The language test picks
 * a row, checks that the choice is saved in two preference files, then opens the next screen and
 * checks it in that locale. The permission tests click allow or call onRequestPermissionsResult
 * directly to cover a first request, a cancel, a denial the system will ask about again, and a
 * permanent denial. The overlay test goes through the overlay settings intent, a timed hint
 * screen, and an app-ops change that starts the main screen. The choreographer is paused before
 * every test.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.App;
import com.zentarel.recentdialer.view.Activity.Language_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.Permission_Activity;
import com.zentarel.recentdialer.view.Activity.Translucent_Activity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Jobs 2 and 3: the language choice, and the permission screen's routes. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePermissionTest {
    /**
     * The application, cast to App; used for its preferences, package name and started intents.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * With frames paused, idling the main looper does not keep running the pulse animation's frame
     * callbacks, so idle calls can return.
     */
    @Before
    public void pauseChoreographer() {
        // Permission_Activity's image pulses without end.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Tests pass null when no extras matter, and pass the intent the language screen started so
     * the screen receives its extras.
     */
    private Permission_Activity permissionScreen(Intent intent) {
        return Robolectric.buildActivity(Permission_Activity.class, intent).setup().get();
    }

    /**
     * Throws on a null intent, so it is only used where a start is expected.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void chosenLanguageIsSavedAndAppliedToTheNextScreen() {
        // The "Splash" value of "isFromActivity" is what sends the done button on to the
        // permission screen in this test.
        Intent fromSplash = new Intent(app, Language_Activity.class).putExtra("isFromActivity", "Splash");
        Language_Activity language = Robolectric.buildActivity(Language_Activity.class, fromSplash).setup().get();
        RecyclerView list = language.languageList;
        // measure(0, 0) passes UNSPECIFIED specs; the layout into a 1000x3000 frame then makes all
        // eight rows children, so getChildAt(1) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Eight languages are offered, and the first is selected when nothing has been saved.
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(language.languages.get(0).selected);

        // Clicking the second row moves the single selection: the first is cleared and the second
        // set.
        list.getChildAt(1).performClick();
        assertFalse(language.languages.get(0).selected);
        assertTrue(language.languages.get(1).selected);
        // Done saves "hi" under KEY_LANGUAGE in "data" and under language_first in
        // "onBoardingScreen", finishes the screen and starts the permission screen.
        language.doneButton.performClick();

        assertEquals("hi", app.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", null));
        assertEquals("hi", app.getSharedPreferences("onBoardingScreen", 0).getString("language_first", null));
        assertTrue(language.isFinishing());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(Permission_Activity.class.getName(), started(next));
        // The permission screen's locale and its allow button text both show the saved "hi" choice
        // taking effect on the next screen.
        Permission_Activity permission = permissionScreen(next);
        assertEquals("hi", permission.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("अनुमति दें", ((TextView) permission.findViewById(R.id.allow_button)).getText().toString());

        // Opened again, the language screen checks the saved language.
        Language_Activity again = Robolectric.buildActivity(Language_Activity.class, fromSplash).setup().get();
        assertTrue(again.languages.get(1).selected);
        assertFalse(again.languages.get(0).selected);
    }

    @Test
    public void allowAsksForWhatIsMissingAndGoesOnWhenAllAreGranted() {
        // Nothing is granted, so allow requests the permissions with request code 1; Robolectric
        // shows this as one started request-permissions activity and nothing after it.
        Permission_Activity screen = permissionScreen(null);
        screen.findViewById(R.id.allow_button).performClick();
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With every permission granted, the same click skips the request, starts the main screen
        // and finishes.
        TestData.grantAll();
        screen.findViewById(R.id.allow_button).performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(screen).getNextStartedActivity()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelledOrDeniedAsksAgainLaterOrForGoodPointsToTheAppSettings() {
        Permission_Activity screen = permissionScreen(null);
        // PERMISSION_GRANTED is 0, so the zeroed array marks every entry granted except index 2,
        // which is set to denied.
        int[] denied = new int[screen.permissions.length];
        denied[2] = PackageManager.PERMISSION_DENIED;

        // A cancelled request calls back empty: nothing was granted, so no next screen.
        screen.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Denied once: the system will ask again, so no dialog and no next screen.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        // With the rationale flag on for CALL_PHONE, the denial leads to neither a dialog nor a
        // next screen.
        screen.onRequestPermissionsResult(1, screen.permissions, denied);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Denied for good: the dialog's cancel dismisses it, its settings button opens the app's page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, false);
        // With the flag off, the same denial shows an AlertDialog.
        screen.onRequestPermissionsResult(1, screen.permissions, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The pulse keeps a layout pass pending; the clock must move for the click to be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A second permanent denial shows the dialog again; its positive button opens the app
        // details settings for this package.
        screen.onRequestPermissionsResult(1, screen.permissions, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void overlayMissingOpensItsSettingsThenTheHintThenMainOnceAppOpsGrantIt() throws Exception {
        // Runtime permissions are granted but drawing over other apps is not, so allow takes the
        // overlay route.
        TestData.grantAll();
        ShadowSettings.setCanDrawOverlays(false);
        Permission_Activity screen = permissionScreen(null);
        screen.findViewById(R.id.allow_button).performClick();

        // The first start is the overlay settings screen for this package.
        Intent overlay = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());

        // The hint follows from a timer thread after half a second.
        Intent hint = null;
        // Up to 40 rounds, about 2 s, each with a 50 ms real sleep for the timer thread and 50 ms
        // of looper time, stopping as soon as the hint has started.
        for (int i = 0; i < 40 && hint == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            hint = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(Translucent_Activity.class.getName(), started(hint));
        // The hint screen, built from the started intent, shows the allow_overlay_hint string;
        // tapping its root finishes it.
        Translucent_Activity translucent = Robolectric.buildActivity(Translucent_Activity.class, hint).setup().get();
        assertEquals(app.getString(R.string.allow_overlay_hint),
                ((TextView) translucent.findViewById(R.id.message_text)).getText().toString());
        translucent.binding.rootLayout.performClick();
        assertTrue(translucent.isFinishing());

        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Setting the overlay op to allowed is what starts the main screen; that intent is read
        // from the application's shadow rather than the permission screen's, and it carries
        // FLAG_ACTIVITY_CLEAR_TASK and sets isSHowCallerID to true.
        shadowOf(appOps).setMode(AppOpsManager.OP_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started(main));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isSHowCallerID", false));
    }
}
