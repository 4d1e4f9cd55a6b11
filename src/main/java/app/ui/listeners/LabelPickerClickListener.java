/*
 * Shows a radio-button dialog for picking a type label on an EditContact_Activity, with the
 * variant choosing the target view: 0 emailTypeView, 1 addressTypeView, 2 eventTypeView, 3
 * relationTypeView, any other value phoneTypeView. Every branch measures the activity's visible
 * window frame, builds and sizes a dialog, and looks up its radio buttons. It then compares the
 * stored label with its resource strings in a fixed order, checks the first match's button and
 * writes that string into the target view. Each branch ends by giving the dialog to follow-up
 * listeners that also receive this listener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.helpers.DialogHelper;

import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

public final class LabelPickerClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 3 each have a case, and every other value, negative ones
     * included, falls to the phone branch.
     */
    public final int variant;
    /**
     * Compared with equals in every branch, so it must not be null when onClick runs; matching is
     * exact and case-sensitive.
     */
    public final String selectedLabel;
    /**
     * Supplies the window frame, the resource strings and the five type views that the branches
     * write to.
     */
    public final EditContact_Activity activity;

    /**
     * Stores the three arguments unchanged; no check is made on the label or the variant until a
     * click arrives.
     */
    public LabelPickerClickListener(EditContact_Activity activity, String label, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.selectedLabel = label;
    }

    @Override
    public final void onClick(View v) {
        // Copied into locals once so all branches read the same activity and label.
        EditContact_Activity activity = this.activity;
        String label = this.selectedLabel;
        // Declared before the switch so every case can assign the same names; being locals, they
        // start fresh on each click.
        Rect outRect;
        Dialog dialog;
        RadioGroup group;
        RadioButton mobile_radio;
        RadioButton main_radio;
        switch (this.variant) {
            case 0:
                outRect = new Rect();
                // For an odd width the product has a fraction: a 1001-pixel frame gives 900.9,
                // which the int cast truncates to 900.
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                // A new Dialog is built on every click, with the same theme resource in all five
                // branches; earlier dialogs are not reused.
                dialog = new Dialog(activity, 2132017451);
                // Feature requests must come before a dialog's content is set, so this runs before
                // DialogHelper.setUpDialog, which gets the branch's own resource id.
                dialog.requestWindowFeature(1);
                // The dialog spans 90% of the visible width
                group = (RadioGroup) DialogHelper.sizeAndFindView(
                    DialogHelper.setUpDialog(dialog, false, true, 2131558484, 2),
                    (int) (outRect.width() * 0.9), -2, dialog, 2131362576
                );
                // These ids are read from the dialog just sized; the same three ids are looked up
                // again in the address branch.
                RadioButton home_radio = (RadioButton) dialog.findViewById(2131362536);
                RadioButton work_radio = (RadioButton) dialog.findViewById(2131362550);
                RadioButton other_radio = (RadioButton) dialog.findViewById(2131362542);
                RadioButton radioButton = (RadioButton) dialog.findViewById(2131362532);
                // The tests stop at the first match; e.g. a label equal to string 2131951775
                // checks home_radio, writes that same string to emailTypeView and skips the rest.
                if (label.equals(activity.getString(2131951775))) {
                    home_radio.setChecked(true);
                    activity.emailTypeView.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    work_radio.setChecked(true);
                    activity.emailTypeView.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951930))) {
                    other_radio.setChecked(true);
                    activity.emailTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.emailTypeView.getText().toString())) {
                    radioButton.setChecked(true);
                }
                // AltInputDialogClickListener gets modes 0 and 1 for the button and frame
                // 2131362151, while the listener on frame 2131362152 is the only one also given
                // the radio group.
                radioButton.setOnClickListener(new AltInputDialogClickListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new AltInputDialogClickListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, group, 27));
                // Each branch returns explicitly, so no case falls through into the next dialog
                // setup.
                return;
            // Same steps as case 0 with another layout resource, applied to addressTypeView.
            case 1:
                outRect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                // The frame is measured again here because only one case runs per click, so
                // nothing from case 0 is available.
                dialog = new Dialog(activity, 2132017451);
                dialog.requestWindowFeature(1);
                group = (RadioGroup) DialogHelper.sizeAndFindView(
                    DialogHelper.setUpDialog(dialog, false, true, 2131558482, 2),
                    (int) (outRect.width() * 0.9), -2, dialog, 2131362576
                );
                // These names were declared inside case 0; Java keeps them in scope for the rest
                // of the switch block, so they are reassigned here without a type.
                home_radio = (RadioButton) dialog.findViewById(2131362536);
                work_radio = (RadioButton) dialog.findViewById(2131362550);
                other_radio = (RadioButton) dialog.findViewById(2131362542);
                radioButton = (RadioButton) dialog.findViewById(2131362532);
                // A match again overwrites the target view, here addressTypeView, with the matched
                // string, so its text becomes exactly the resource value.
                if (label.equals(activity.getString(2131951775))) {
                    home_radio.setChecked(true);
                    activity.addressTypeView.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    work_radio.setChecked(true);
                    activity.addressTypeView.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951930))) {
                    other_radio.setChecked(true);
                    activity.addressTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.addressTypeView.getText().toString())) {
                    radioButton.setChecked(true);
                }
                // EditDialogOpener takes modes 0 and 1, and DialogActionListener runs in mode 1
                // here and in mode 5 for events, so that one class serves both branches.
                radioButton.setOnClickListener(new EditDialogOpener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new EditDialogOpener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog, group, 1));
                return;
            // Event branch: besides its birthday and anniversary buttons, it reuses the other
            // button id and the shared string 2131951930.
            case 2:
                outRect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                dialog = new Dialog(activity, 2132017451);
                dialog.requestWindowFeature(1);
                group = (RadioGroup) DialogHelper.sizeAndFindView(
                    DialogHelper.setUpDialog(dialog, false, true, 2131558483, 2),
                    (int) (outRect.width() * 0.9), -2, dialog, 2131362576
                );
                // The home and work buttons are not looked up here, since this branch never checks
                // them.
                RadioButton birthday_radio = (RadioButton) dialog.findViewById(2131362529);
                RadioButton anniversary_radio = (RadioButton) dialog.findViewById(2131362527);
                other_radio = (RadioButton) dialog.findViewById(2131362542);
                // radioButton keeps id 2131362532 in every branch, so the fallback button is found
                // the same way in all five layouts.
                radioButton = (RadioButton) dialog.findViewById(2131362532);
                // e.g. a label equal to string 2131951655 fails the first test, checks
                // anniversary_radio on the second and sets eventTypeView to that string.
                if (label.equals(activity.getString(2131951660))) {
                    birthday_radio.setChecked(true);
                    activity.eventTypeView.setText(activity.getString(2131951660));
                } else if (label.equals(activity.getString(2131951655))) {
                    anniversary_radio.setChecked(true);
                    activity.eventTypeView.setText(activity.getString(2131951655));
                } else if (label.equals(activity.getString(2131951930))) {
                    other_radio.setChecked(true);
                    activity.eventTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.eventTypeView.getText().toString())) {
                    radioButton.setChecked(true);
                }
                // Mode 5 of DialogActionListener, together with the radio group, goes on frame
                // 2131362152 for events.
                radioButton.setOnClickListener(new EventEditDialogOpener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new EventEditDialogOpener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog, group, 5));
                return;
            // The relation branch has fourteen named buttons and no button for 2131362542, so the
            // string 2131951930 is never tested here.
            case 3:
                outRect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                dialog = new Dialog(activity, 2132017451);
                dialog.requestWindowFeature(1);
                group = (RadioGroup) DialogHelper.sizeAndFindView(
                    DialogHelper.setUpDialog(dialog, false, true, 2131558485, 2),
                    (int) (outRect.width() * 0.9), -2, dialog, 2131362576
                );
                RadioButton assistant_btn = (RadioButton) dialog.findViewById(2131362528);
                RadioButton brother_btn = (RadioButton) dialog.findViewById(2131362530);
                RadioButton child_btn = (RadioButton) dialog.findViewById(2131362531);
                RadioButton domestic_btn = (RadioButton) dialog.findViewById(2131362533);
                RadioButton father_btn = (RadioButton) dialog.findViewById(2131362534);
                RadioButton friend_btn = (RadioButton) dialog.findViewById(2131362535);
                RadioButton manager_btn = (RadioButton) dialog.findViewById(2131362539);
                RadioButton mother_btn = (RadioButton) dialog.findViewById(2131362541);
                RadioButton parent_btn = (RadioButton) dialog.findViewById(2131362544);
                RadioButton partner_btn = (RadioButton) dialog.findViewById(2131362545);
                RadioButton referral_btn = (RadioButton) dialog.findViewById(2131362546);
                RadioButton relative_btn = (RadioButton) dialog.findViewById(2131362547);
                RadioButton sister_btn = (RadioButton) dialog.findViewById(2131362548);
                RadioButton spouse_btn = (RadioButton) dialog.findViewById(2131362549);
                radioButton = (RadioButton) dialog.findViewById(2131362532);
                // Fourteen strings are tested in order, one per named button; a label matching the
                // tenth, 2131951934, checks partner_btn after nine failed comparisons.
                if (label.equals(activity.getString(2131951659))) {
                    assistant_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951659));
                } else if (label.equals(activity.getString(2131951668))) {
                    brother_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951668));
                } else if (label.equals(activity.getString(2131951687))) {
                    child_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951687));
                } else if (label.equals(activity.getString(2131951735))) {
                    domestic_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951735));
                } else if (label.equals(activity.getString(2131951754))) {
                    father_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951754));
                } else if (label.equals(activity.getString(2131951762))) {
                    friend_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951762));
                } else if (label.equals(activity.getString(2131951810))) {
                    manager_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951810));
                } else if (label.equals(activity.getString(2131951839))) {
                    mother_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951839));
                } else if (label.equals(activity.getString(2131951933))) {
                    parent_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951933));
                } else if (label.equals(activity.getString(2131951934))) {
                    partner_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951934));
                } else if (label.equals(activity.getString(2131951949))) {
                    referral_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951949));
                } else if (label.equals(activity.getString(2131951952))) {
                    relative_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951952));
                } else if (label.equals(activity.getString(2131951991))) {
                    sister_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951991));
                } else if (label.equals(activity.getString(2131951993))) {
                    spouse_btn.setChecked(true);
                    activity.relationTypeView.setText(activity.getString(2131951993));
                } else if (label.equals(activity.relationTypeView.getText().toString())) {
                    radioButton.setChecked(true);
                    // These listeners are replaced by the ones set below
                    radioButton.setOnClickListener(new MultiEditDialogOpener(this, dialog, 0));
                    ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new MultiEditDialogOpener(this, dialog, 1));
                    ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new RadioChoiceListener(this, dialog, group, 0));
                }
                // Whichever step of the chain ran, these are the listeners left attached:
                // MultiEditDialogOpener modes 2 and 3 and RadioChoiceListener mode 1 with the
                // group.
                radioButton.setOnClickListener(new MultiEditDialogOpener(this, dialog, 2));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new MultiEditDialogOpener(this, dialog, 3));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new RadioChoiceListener(this, dialog, group, 1));
                return;
            // Phone branch: taken for variant 4, 99, -1 or any other value outside 0 to 3.
            default:
                outRect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                dialog = new Dialog(activity, 2132017451);
                dialog.requestWindowFeature(1);
                group = (RadioGroup) DialogHelper.sizeAndFindView(
                    DialogHelper.setUpDialog(dialog, false, true, 2131558486, 2),
                    (int) (outRect.width() * 0.9), -2, dialog, 2131362576
                );
                // The phone layout reuses the home, work and other ids from the email layout.
                mobile_radio = (RadioButton) dialog.findViewById(2131362540);
                // home_radio, work_radio and other_radio are reassigned from this layout, as the
                // switch-wide scope allows.
                home_radio = (RadioButton) dialog.findViewById(2131362536);
                work_radio = (RadioButton) dialog.findViewById(2131362550);
                main_radio = (RadioButton) dialog.findViewById(2131362538);
                final RadioButton work_fax_radio = (RadioButton) dialog.findViewById(2131362551);
                final RadioButton home_fax_radio = (RadioButton) dialog.findViewById(2131362537);
                final RadioButton pager_radio = (RadioButton) dialog.findViewById(2131362543);
                other_radio = (RadioButton) dialog.findViewById(2131362542);
                radioButton = (RadioButton) dialog.findViewById(2131362532);
                // Eight strings are tested, one per named button from mobile_radio to other_radio;
                // 2131951775, 2131952020 and 2131951930 are the same strings the email and address
                // branches test.
                if (label.equals(activity.getString(2131951838))) {
                    mobile_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131951838));
                } else if (label.equals(activity.getString(2131951775))) {
                    home_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    work_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951806))) {
                    main_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131951806));
                } else if (label.equals(activity.getString(2131952021))) {
                    work_fax_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131952021));
                } else if (label.equals(activity.getString(2131951776))) {
                    home_fax_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131951776));
                } else if (label.equals(activity.getString(2131951932))) {
                    pager_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131951932));
                } else if (label.equals(activity.getString(2131951930))) {
                    other_radio.setChecked(true);
                    activity.phoneTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.phoneTypeView.getText().toString())) {
                    // As elsewhere, a label that is none of the eight strings and not the view's
                    // text leaves every button unchecked.
                    radioButton.setChecked(true);
                }
                // ContactDialogClickListener modes 0 and 1 cover the button and frame 2131362151;
                // DialerActionClick mode 1 gets the group on frame 2131362152.
                radioButton.setOnClickListener(new ContactDialogClickListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new ContactDialogClickListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new DialerActionClick(this, dialog, group, 1));
                return;
        }
    }
}
