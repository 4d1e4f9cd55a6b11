package com.zentarel.recentdialer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import provider.CallLogProvider;
import provider.ContactsProvider;

/**
 * The start command (README): Android's part under Robolectric. It registers the stand-in providers,
 * lets Android create App and launch the manifest's launcher activity, and follows each activity that
 * the current one starts; for each it prints the class and the texts on screen and saves
 * target/screens/N-Class.png. -Dgrant=true grants the permissions and overlay access a user would;
 * -Dseed=true puts a few contacts and calls on the phone;
 * -Dtap=Screen_Activity:viewId,... taps those views on those screens (ids by resource name); viewId@N
 * picks item N of a list or tab bar. A screen that was tapped is saved again as N-Class-tapped.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        Robolectric.setupContentProvider(CallLogProvider.class, "call_log");
        if (Boolean.getBoolean("grant")) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
            ShadowSettings.setCanDrawOverlays(true);
        }
        if (Boolean.getBoolean("seed")) {
            TestData.contact("Ada", "Lovelace", true, "5550101", "5550102");
            TestData.contact("Charles", "Babbage", false, "5550200");
            long now = System.currentTimeMillis();
            TestData.call("5550101", android.provider.CallLog.Calls.INCOMING_TYPE, now - 60_000, 95);
            TestData.call("5559999", android.provider.CallLog.Calls.MISSED_TYPE, now - 86_400_000, 0);
        }
        // Frames run as the clock moves, one per step, so a looping animation can't hold the start up.
        ShadowChoreographer.setPaused(true);
        String taps = "," + System.getProperty("tap", "") + ",";
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null && n <= 12; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // two seconds for the screen's loaders and background threads
            for (int i = 0; i < 10; i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            System.out.println("== " + type.getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            save(root, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            boolean tapped = false;
            for (String tap : taps.split(",")) {
                if (tap.startsWith(type.getSimpleName() + ":")) {
                    tapped = true;
                    String[] id = tap.substring(tap.indexOf(':') + 1).split("@");
                    System.out.println("-- tap " + String.join("@", id));
                    View view = root.findViewById(app.getResources().getIdentifier(id[0], "id", app.getPackageName()));
                    if (view instanceof TabLayout) {
                        ((TabLayout) view).getTabAt(Integer.parseInt(id[1])).select();
                    } else if (view instanceof RecyclerView) {
                        ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(id[1])).itemView.performClick();
                    } else {
                        view.performClick();
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                }
            }
            if (tapped) {
                save(root, new File(dir, n + "-" + type.getSimpleName() + "-tapped.png"));
            }
            intent = null;
            for (Intent next; intent == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    intent = next;
                } else {
                    System.out.println("-> outside the app: " + next);
                }
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
