/*
 * Dispatches clicks on the settings screen by the target code fixed at construction. Targets 0, 1,
 * 2, 3, 12 and the default each build a dialog 90% as wide as the activity's visible window,
 * preset its controls from stored values, and give its two buttons to other listeners. Targets 4
 * to 11 start an activity, helper or task, and target 6 finishes the screen. Stored values come
 * from the "ContactFields" and "MyPrefs" preferences and from the activity's settingsStore. The
 * radio groups of target 1, target 3 and the default dialog are assigned to fields of the activity
 * rather than passed to the button listeners.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.TypedHolder;

import com.zentarel.recentdialer.view.Activity.About_Activity;
import com.zentarel.recentdialer.view.Activity.Language_Activity;
import com.zentarel.recentdialer.view.Activity.PrivacyPolicy_Activity;
import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings_Activity activity;
    /**
     * Any value outside 0 to 12, including negatives, reaches the default branch and opens the
     * four-option dialog.
     */
    public final int target;

    @Override
    public final void onClick(View view) {
        // These locals are shared by every dialog branch, and each branch reassigns them before
        // use.
        Dialog dialog;
        Rect rect;
        int i;
        int i2;
        switch (this.target) {
            case 0:
                rect = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Width is the visible frame width times 0.9, truncated: 1080 gives 972, and 721
                // gives 648.
                i = (int) ((((double) rect.width()) * 0.9d));
                dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);
                // The helper returns the first box, and the other ten are then found by id in the
                // same dialog, so the dialog's layout must contain all of them.
                CheckBox checkBox1 = (CheckBox) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.setupDialogWithFlags(dialog, false, true, 2131558470, 2), i, -2, dialog, 2131361998);
                CheckBox checkBox2 = (CheckBox) dialog.findViewById(2131362001);
                CheckBox checkBox3 = (CheckBox) dialog.findViewById(2131362002);
                CheckBox checkBox4 = (CheckBox) dialog.findViewById(2131362003);
                CheckBox checkBox5 = (CheckBox) dialog.findViewById(2131362004);
                CheckBox checkBox6 = (CheckBox) dialog.findViewById(2131362005);
                CheckBox checkBox7 = (CheckBox) dialog.findViewById(2131362006);
                CheckBox checkBox8 = (CheckBox) dialog.findViewById(2131362007);
                CheckBox checkBox9 = (CheckBox) dialog.findViewById(2131362008);
                CheckBox checkBox10 = (CheckBox) dialog.findViewById(2131361999);
                CheckBox checkBox11 = (CheckBox) dialog.findViewById(2131362000);
                FrameLayout frameLayout = (FrameLayout) dialog.findViewById(2131362151);
                FrameLayout frameLayout2 = (FrameLayout) dialog.findViewById(2131362152);
                // Each read falls back to its own default when the key is absent: states 1, 2, 3,
                // 5 and 6 default to checked, and all others to unchecked.
                boolean[] zArr = new boolean[]{
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState1", true),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState2", true),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState3", true),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState4", false),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState5", true),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState6", true),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState7", false),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState8", false),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState9", false),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState10", false),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState11", false),
                        this.activity.getSharedPreferences("ContactFields", 0)
                                .getBoolean("checkboxState12", false)
                };
                // Boxes one to ten take indexes 0 to 9, in key order.
                checkBox1.setChecked(zArr[0]);
                checkBox2.setChecked(zArr[1]);
                checkBox3.setChecked(zArr[2]);
                checkBox4.setChecked(zArr[3]);
                checkBox5.setChecked(zArr[4]);
                checkBox6.setChecked(zArr[5]);
                checkBox7.setChecked(zArr[6]);
                checkBox8.setChecked(zArr[7]);
                checkBox9.setChecked(zArr[8]);
                checkBox10.setChecked(zArr[9]);
                // checkBox11 takes index 11, the checkboxState12 value, which is the key
                // CheckboxSaveListener writes for its last box, so the state round-trips.
                checkBox11.setChecked(zArr[11]);
                frameLayout.setOnClickListener(new GenericClickListener(this, 20, dialog));
                // CheckboxSaveListener receives the boxes in the same order as the keys it writes,
                // plus the dialog so it can dismiss it.
                frameLayout2.setOnClickListener(new CheckboxSaveListener(this, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, dialog));
                return;
            case 1:
                rect = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                i = (int) ((((double) rect.width()) * 0.9d));
                dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);
                // The group is stored in the activity's themeRadioGroup field and replaced each
                // time this dialog opens.
                activity.themeRadioGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.setupDialogWithFlags(dialog, false, true, 2131558480, 2), i, -2, dialog, 2131362520);

                RadioButton radioButton1 = (RadioButton) dialog.findViewById(2131362510);
                RadioButton radioButton2 = (RadioButton) dialog.findViewById(2131362511);
                RadioButton radioButton3 = (RadioButton) dialog.findViewById(2131362512);
                FrameLayout frameLayout3 = (FrameLayout) dialog.findViewById(2131362151);
                FrameLayout frameLayout4 = (FrameLayout) dialog.findViewById(2131362152);
                // The stored option is compared against three resource strings, resolved in the
                // current locale; if it matches none, no button is checked here.
                String appStartOption = this.activity.settingsStore.getAppStartOption();
                if (appStartOption.equals(this.activity.getString(2131951710))) {
                    radioButton1.setChecked(true);
                } else if (appStartOption.equals(this.activity.getString(2131951756))) {
                    radioButton2.setChecked(true);
                } else if (appStartOption.equals(this.activity.getString(2131951773))) {
                    radioButton3.setChecked(true);
                }
                // The button found as 2131362152 gets code 0 and the one found as 2131362151 gets
                // code 1; the code is the only thing telling the two instances apart.
                frameLayout4.setOnClickListener(new StartOptionClickListener(this, dialog, 0));
                frameLayout3.setOnClickListener(new StartOptionClickListener(this, dialog, 1));

                return;
            case 2:
                rect = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                i = (int) ((((double) rect.width()) * 0.9d));
                dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);
                CheckBox checkBox12 = (CheckBox) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.setupDialogWithFlags(dialog, false, true, 2131558473, 2), i, -2, dialog, 2131361998);
                CheckBox checkBox13 = (CheckBox) dialog.findViewById(2131362001);
                CheckBox checkBox14 = (CheckBox) dialog.findViewById(2131362003);
                FrameLayout frameLayout5 = (FrameLayout) dialog.findViewById(2131362152);
                // Unlike case 0, this dialog uses the "MyPrefs" file.
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("MyPrefs", 0);
                // checkbox_combination holds several labels in one string, and each box is checked
                // when its label occurs anywhere in it, e.g. a value containing only the first
                // label checks only checkBox12. When no value is stored, the default resource
                // string is searched instead.
                String string = sharedPreferences.getString("checkbox_combination", this.activity.getString(2131951774));
                checkBox12.setChecked(string.contains(this.activity.getString(2131951710)));
                checkBox13.setChecked(string.contains(this.activity.getString(2131951756)));
                checkBox14.setChecked(string.contains(this.activity.getString(2131951773)));
                // The listener receives the same SharedPreferences object read here, so it writes
                // back to "MyPrefs".
                frameLayout5.setOnClickListener(new ShownTabsSaveListener(this, checkBox12, checkBox13, checkBox14, sharedPreferences, dialog));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new GenericClickListener(this, 21, dialog));

                return;
            case 3:
                rect = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                i = (int) ((((double) rect.width()) * 0.9d));
                dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);
                // Same pattern as case 1, with another layout and group, kept in the activity's
                // sortRadioGroup field.
                activity.sortRadioGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.setupDialogWithFlags(dialog, false, true, 2131558469, 2), i, -2, dialog, 2131362521);
                RadioButton radioButton4 = (RadioButton) dialog.findViewById(2131362507);
                RadioButton radioButton5 = (RadioButton) dialog.findViewById(2131362508);
                RadioButton radioButton6 = (RadioButton) dialog.findViewById(2131362509);
                FrameLayout frameLayout6 = (FrameLayout) dialog.findViewById(2131362151);
                FrameLayout frameLayout7 = (FrameLayout) dialog.findViewById(2131362152);
                // getContactClick is matched against three strings to preset one of three buttons;
                // no match checks none.
                String contactClick = this.activity.settingsStore.getContactClick();
                if (contactClick.equals(this.activity.getString(2131952014))) {
                    radioButton4.setChecked(true);
                } else if (contactClick.equals(this.activity.getString(2131951672))) {
                    radioButton5.setChecked(true);
                } else if (contactClick.equals(this.activity.getString(2131951739))) {
                    radioButton6.setChecked(true);
                }
                // As in case 1, the button found as 2131362152 gets code 0 and the other gets code
                // 1.
                frameLayout7.setOnClickListener(new RadioSelectionListener(this, dialog, 0));
                frameLayout6.setOnClickListener(new RadioSelectionListener(this, dialog, 1));
                return;

            case 4:
                // Cases 4 to 11 open no dialog: each hands off to a helper, another activity or a
                // task and returns at once.
                TypedHolder.openAppStore(this.activity);
                return;

            case 5:
                Intent intent = new Intent(this.activity, Language_Activity.class);
                intent.putExtra("isFromActivity", "Setting");
                this.activity.startActivity(intent);
                return;

            case 6:
                // finish() closes the settings activity itself; nothing is saved here first.
                this.activity.finish();
                return;
            case 7:
                TypedHolder.shareApp(this.activity);
                return;
            case 8:
                this.activity.startActivity(new Intent(this.activity, About_Activity.class));
                return;
            case 9:
                this.activity.startActivity(new Intent(this.activity, PrivacyPolicy_Activity.class));
                return;
            case 10:
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                // Any MIME type is offered, and CATEGORY_OPENABLE limits the picker to items that
                // can be opened as a stream. The result returns to the activity's onActivityResult
                // under request code 1001.
                intent2.setType("*/*");
                intent2.addCategory("android.intent.category.OPENABLE");
                this.activity.startActivityForResult(intent2, 1001);
                return;


            case 11:

                // A new task object is built on every click with the activity and two zero
                // arguments, and started with no parameters.
                new ContactsTask(this.activity, 0, 0).execute(new Void[0]);
                return;

            case 12:
                rect = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                i = (int) ((((double) rect.width()) * 0.9d));
                dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);
                // This group stays a local variable: the three buttons go straight to
                // RadioOptionClickListener, with no activity field involved.
                RadioGroup darkRadioGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.setupDialogWithFlags(dialog, false, true, 2131558481, 2), i, -2, dialog, 2131362522);

                RadioButton darkRadioLight = (RadioButton) dialog.findViewById(2131362513);
                RadioButton darkRadioDark = (RadioButton) dialog.findViewById(2131362516);
                RadioButton darkRadioBattery = (RadioButton) dialog.findViewById(2131362519);

                FrameLayout frameLayout9 = (FrameLayout) dialog.findViewById(2131362151);
                FrameLayout frameLayout10 = (FrameLayout) dialog.findViewById(2131362152);

                // getDarkMode is matched against three strings to preset one of the three buttons;
                // no match checks none.
                String darkMode = this.activity.settingsStore.getDarkMode();
                if (darkMode.equals(this.activity.getString(2131951725))) {
                    darkRadioLight.setChecked(true);
                } else if (darkMode.equals(this.activity.getString(2131951789))) {
                    darkRadioDark.setChecked(true);
                } else if (darkMode.equals(this.activity.getString(2131951760))) {
                    darkRadioBattery.setChecked(true);
                }

                // The button found as 2131362151 gets GenericClickListener with code 22, the same
                // listener type that cases 0 and 2 use with codes 20 and 21.
                frameLayout9.setOnClickListener(new GenericClickListener(this, 22, dialog));
                frameLayout10.setOnClickListener(new RadioOptionClickListener(this, darkRadioLight, darkRadioDark, darkRadioBattery, dialog));
                return;

            default:
                rect = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Same width rule as the other dialogs, e.g. a 1440-wide frame gives 1296.
                i2 = rect.width();
                i = (int) ((((double) i2) * 0.9d));

                dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);

                // The group is kept in the activity's layoutRadioGroup field, alongside the four
                // buttons preset below.
                activity.layoutRadioGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.
                        resizeAndFind(DialogLayoutHelper.DialogHelper.setupDialogWithFlags(dialog, false, true, 2131558472, 2), i, -2, dialog, 2131362523);
                RadioButton radioButton7 = (RadioButton) dialog.findViewById(2131362518);
                RadioButton radioButton8 = (RadioButton) dialog.findViewById(2131362517);
                RadioButton radioButton9 = (RadioButton) dialog.findViewById(2131362515);
                RadioButton radioButton10 = (RadioButton) dialog.findViewById(2131362514);
                FrameLayout frameLayout11 = (FrameLayout) dialog.findViewById(2131362151);
                FrameLayout frameLayout12 = (FrameLayout) dialog.findViewById(2131362152);
                // getFontSize is compared with four strings in turn; the first match checks its
                // button, and no match checks none.
                String fontSize = this.activity.settingsStore.getFontSize();

                if (fontSize.equals(this.activity.getString(2131951992))) {
                    radioButton7.setChecked(true);
                } else if (fontSize.equals(this.activity.getString(2131951833))) {
                    radioButton8.setChecked(true);
                } else if (fontSize.equals(this.activity.getString(2131951787))) {
                    radioButton9.setChecked(true);
                } else if (fontSize.equals(this.activity.getString(2131951748))) {
                    radioButton10.setChecked(true);
                }

                // Unlike cases 1 and 3, here the button found as 2131362151 gets code 0 and the
                // one found as 2131362152 gets code 1.
                frameLayout11.setOnClickListener(new FontSizeClickListener(this, dialog, 0));
                frameLayout12.setOnClickListener(new FontSizeClickListener(this, dialog, 1));
        }
    }

    /**
     * The activity must be non-null, since every branch calls through it.
     */
    public SettingsClickListener(Settings_Activity settings_3, int i) {
        this.target = i;
        this.activity = settings_3;
    }
}
