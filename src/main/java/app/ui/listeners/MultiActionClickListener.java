/*
 * Serves several unrelated click targets, chosen by caseId, with target cast to the type that case
 * expects. Case 0 is the done button of Language_Activity: it plays a short scale pulse and stores
 * the chosen language. It then acts on the isFromActivity extra, and on every path it marks
 * settings as changed and finishes. Cases 2 and 3 and the default work on the target's own fields
 * and methods, and a target of the wrong type ends in a ClassCastException.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.zentarel.recentdialer.view.Activity.Language_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.Permission_Activity;
import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Typed as Object and cast inside each case, so the caller must pair each case number with the
     * matching type.
     */
    public final Object target;

    public MultiActionClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                Language_Activity activity = (Language_Activity) target;
                View button = activity.doneButton;
                // short press-and-release scale effect around the center
                Animation animation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, 1, 0.5F, 1, 0.5F);
                // One repeat adds a second 100 ms run, so the pulse lasts about 200 ms.
                animation.setDuration(100L);
                animation.setRepeatCount(1);
                animation.setRepeatMode(2);
                button.startAnimation(animation);

                String language = activity.selectedLanguage;
                Context baseContext = activity.getBaseContext();
                if (language != null && language != "") {
                    // Saved under KEY_LANGUAGE in the "data" preferences with apply, which returns
                    // before the write reaches disk.
                    SharedPreferences.Editor edit = baseContext.getSharedPreferences("data", 0).edit();
                    edit.putString("KEY_LANGUAGE", language);
                    edit.apply();
                }
                String fromActivity = activity.getIntent().getStringExtra("isFromActivity");
                // "Splash" also saves the language as language_first in onBoardingScreen and moves
                // on to Permission_Activity. An extra that matches none of the three values goes
                // straight to the settings flag.
                if ("Splash".equals(fromActivity)) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("onBoardingScreen", 0).edit();
                    editor.putString("language_first", activity.selectedLanguage);
                    editor.apply();
                    Intent intent = new Intent(activity, Permission_Activity.class);
                    activity.startActivity(intent);
                } else if ("Main".equals(fromActivity)) {
                    MainActivity.instance.recreate();
                } else if ("Setting".equals(fromActivity)) {
                    // From settings, both the main and the settings screens are closed through
                    // their static instances and a fresh MainActivity is started, so both
                    // instances must be non-null on this path.
                    MainActivity.instance.finish();
                    MainActivity.instance.recreate();
                    Settings_Activity.instance.finish();
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                }
                // Set on every path, including a missing or unknown extra.
                Settings_Activity.settingsChanged = Boolean.TRUE;
                activity.finish();
                break;
            }
            case 1: {
                O3.l_2 screen = (O3.l_2) target;
                int value = O3.l_2.f1;
                screen.Y();
                throw null;
            }
            case 2: {
                e4.d_2 clearDelegate = (e4.d_2) target;
                // Does nothing when i is null. Otherwise it empties any existing text in place and
                // then calls q.
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                break;
            }
            case 3: {
                ((e4.k_2) target).u();
                break;
            }
            default: {
                // Flips f between a password transformation and plain text, then puts the cursor
                // back: with the selection end at 5, setSelection(5) follows the change. A
                // negative selection end is not restored. q runs only when f is non-null.
                e4.v_2 toggleDelegate = (e4.v_2) target;
                TextView field = toggleDelegate.f;
                if (field != null) {
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = toggleDelegate.f;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                }
                break;
            }
        }
    }
}
