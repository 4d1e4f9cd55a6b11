/*
 * Handles every click on the contact editing screen through one listener type. The action code
 * fixed at construction picks one branch of onClick, and each branch reads or changes fields of
 * the EditContact_Activity it was given. A branch calls an activity method directly (pick image,
 * finish, save), builds a label-choice dialog preset from the activity's helper, or inflates an
 * extra input row into one of the activity's containers. Each added row's delete icon gets a
 * GenericClickListener whose action removes that same row from the same container, so the action
 * codes in the two classes must stay paired.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.OptionClickListener;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

/**
 * Pairs an activity with an action code. Nested listeners receive this instance rather than the
 * activity, and GenericClickListener reaches the row containers through its public activity field.
 */
public final class EditContactClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 18 have their own branches, and every other value,
     * negative ones included, falls to the collapse branch at the end.
     */
    public final int action;
    /**
     * Every branch reads or changes this activity's views and state, so a null here fails on the
     * first click of any action rather than at construction.
     */
    public final EditContact_Activity activity;

    public EditContactClickListener(EditContact_Activity editActivity, int i) {
        this.action = i;
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditContact_Activity editActivity = this.activity;
        // Each branch returns right after its work, so no case falls through into the next one.
        switch (i) {
            // Cases 0, 2 and 14 make the same call, so a change to image picking belongs in
            // pickImage rather than in any of these branches.
            case 0:
                editActivity.pickImage();
                return;
            case 1:
                // The visible display frame is the part of the window not covered by system
                // decorations, so the dialog width below follows the space the user can actually
                // see.
                Rect rect = new Rect();
                editActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Dialog dialog = new Dialog(editActivity, 2132017451);
                // Feature 1 is Window.FEATURE_NO_TITLE; the platform only accepts it before the
                // dialog's content is added, which is why it comes before the inflate call.
                dialog.requestWindowFeature(1);
                // The width is 90% of the visible frame, truncated by the int cast: a 1080-pixel
                // frame gives 972, and a 1079-pixel frame gives 971.1, then 971. The -2 equals
                // ViewGroup.LayoutParams.WRAP_CONTENT. The RadioGroup returned here is later
                // handed to the listener on the second frame.
                RadioGroup phoneTypeGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(
                        DialogLayoutHelper.DialogHelper.inflateContent(dialog, false, true, 2131558486, 2),
                        (int) (((double) rect.width()) * 0.9d),
                        -2,
                        dialog,
                        2131362576);
                RadioButton radioButton = (RadioButton) dialog.findViewById(2131362540);
                RadioButton radioButton2 = (RadioButton) dialog.findViewById(2131362536);
                RadioButton radioButton3 = (RadioButton) dialog.findViewById(2131362550);
                RadioButton radioButton4 = (RadioButton) dialog.findViewById(2131362538);
                RadioButton radioButton5 = (RadioButton) dialog.findViewById(2131362551);
                RadioButton radioButton6 = (RadioButton) dialog.findViewById(2131362537);
                RadioButton radioButton7 = (RadioButton) dialog.findViewById(2131362543);
                RadioButton radioButton8 = (RadioButton) dialog.findViewById(2131362542);
                // This last button shares its id with the last button of the email, address, event
                // and relation dialogs below. In each of these dialogs it is the only radio button
                // that gets its own click listener.
                RadioButton radioButton9 = (RadioButton) dialog.findViewById(2131362532);
                // Presets the dialog from the helper's stored label. The first string resource
                // equal to it checks its button and is written back into phoneTypeView. A label
                // equal to none of the nine checks nothing and leaves phoneTypeView as it was.
                String phoneType = editActivity.helper.getPhoneLabel();
                if (phoneType.equals(editActivity.getString(2131951838))) {
                    radioButton.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131951838));
                } else if (phoneType.equals(editActivity.getString(2131951775))) {
                    radioButton2.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131951775));
                } else if (phoneType.equals(editActivity.getString(2131952020))) {
                    radioButton3.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131952020));
                } else if (phoneType.equals(editActivity.getString(2131951806))) {
                    radioButton4.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131951806));
                } else if (phoneType.equals(editActivity.getString(2131952021))) {
                    radioButton5.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131952021));
                } else if (phoneType.equals(editActivity.getString(2131951776))) {
                    radioButton6.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131951776));
                } else if (phoneType.equals(editActivity.getString(2131951932))) {
                    radioButton7.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131951932));
                } else if (phoneType.equals(editActivity.getString(2131951930))) {
                    radioButton8.setChecked(true);
                    editActivity.phoneTypeView.setText(editActivity.getString(2131951930));
                } else if (phoneType.equals(editActivity.getString(2131951722))) {
                    // This match checks its button but, unlike the eight branches above, does not
                    // write anything into phoneTypeView.
                    radioButton9.setChecked(true);
                }
                // setChecked above does not fire click listeners, so presetting never runs these
                // handlers. The last radio button and the first frame get InputDialogClickListener
                // codes 0 and 1, and the second frame's listener also receives the RadioGroup with
                // code 25.
                radioButton9.setOnClickListener(new InputDialogClickListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new InputDialogClickListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, phoneTypeGroup, 25));
                return;
            case 2:
                editActivity.pickImage();
                return;
            case 3:
                // The deletion flag is set and any image still held in pendingPhotoUri is dropped
                // before the placeholder drawable replaces the shown photo.
                editActivity.photoDeleted = Boolean.TRUE;
                editActivity.pendingPhotoUri = null;
                editActivity.photoView.setImageResource(2131230941);
                return;
            case 4:
                // Each click builds a new DatePickerDialog and overwrites the activity's reference
                // to the old one. Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so
                // the picker opens on the date held in calendar, with zero-based months as in
                // Calendar (March is 2). The chosen date goes to DateSetListener with code 3.
                editActivity.datePickerDialog = new DatePickerDialog(
                        editActivity,
                        2132017492,
                        new DateSetListener(this, 3),
                        editActivity.calendar.get(1),
                        editActivity.calendar.get(2),
                        editActivity.calendar.get(5));
                // Days after the current instant are disabled in the picker, so a future date
                // cannot be chosen.
                editActivity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                editActivity.datePickerDialog.show();
                return;
            case 5:
                // Inflating with a null root drops the layout attributes on the row's root, and
                // the container applies its own default layout parameters when addView runs.
                View inflate = ((LayoutInflater) editActivity.getSystemService("layout_inflater")).inflate(2131558520, null);
                // The field is set to the newest row's label on every add; tapping a row's label
                // sets it to that row (OptionClickListener).
                editActivity.websiteTypeView = (TextView) inflate.findViewById(2131362823);
                editActivity.websiteTypeView.setOnClickListener(new OptionClickListener(6, this));
                // Each row is added first, and its delete icon is then wired to
                // GenericClickListener action 2, which removes this same view from phoneContainer.
                // That way every row can be deleted on its own, however many rows were added.
                editActivity.phoneContainer.addView(inflate);
                ((ImageView) inflate.findViewById(2131362278)).setOnClickListener(new GenericClickListener(this, 2, inflate));
                return;
            case 6:
                // Follows the row pattern of case 5, but for emailContainer. secondNumberTypeView
                // is replaced by the newest row's label on each add, that label opens
                // OptionClickListener 7, and the delete icon uses GenericClickListener action 4.
                View inflate2 = ((LayoutInflater) editActivity.getSystemService("layout_inflater")).inflate(2131558519, null);
                EditText editText = (EditText) inflate2.findViewById(2131361888);
                editActivity.secondNumberTypeView = (TextView) inflate2.findViewById(2131362802);
                editActivity.secondNumberTypeView.setOnClickListener(new OptionClickListener(7, this));
                editActivity.emailContainer.addView(inflate2);
                ((ImageView) inflate2.findViewById(2131362272)).setOnClickListener(new GenericClickListener(this, 4, inflate2));
                return;
            case 7:
                // Follows the same row pattern for addressContainer. secondAddressTypeView is
                // overwritten on each add, the label opens OptionClickListener 8, and the delete
                // icon uses GenericClickListener action 6.
                View inflate3 = ((LayoutInflater) editActivity.getSystemService("layout_inflater")).inflate(2131558517, null);
                EditText editText2 = (EditText) inflate3.findViewById(2131361887);
                editActivity.secondAddressTypeView = (TextView) inflate3.findViewById(2131362788);
                editActivity.secondAddressTypeView.setOnClickListener(new OptionClickListener(8, this));
                editActivity.addressContainer.addView(inflate3);
                ((ImageView) inflate3.findViewById(2131362266)).setOnClickListener(new GenericClickListener(this, 6, inflate3));
                return;
            case 8:
                // An event row carries two clickable labels. Both activity fields are overwritten
                // with this row's views, and they open RadioDialogClick 0 and 1. The delete icon
                // uses GenericClickListener action 8 on eventContainer.
                View inflate4 = ((LayoutInflater) editActivity.getSystemService("layout_inflater")).inflate(2131558518, null);
                editActivity.nicknameLabel = (TextView) inflate4.findViewById(2131361899);
                editActivity.secondPhoneticNameView = (TextView) inflate4.findViewById(2131362794);
                editActivity.secondPhoneticNameView.setOnClickListener(new RadioDialogClick(this, 0));
                editActivity.nicknameLabel.setOnClickListener(new RadioDialogClick(this, 1));
                editActivity.eventContainer.addView(inflate4);
                ((ImageView) inflate4.findViewById(2131362268)).setOnClickListener(new GenericClickListener(this, 8, inflate4));
                return;
            case 9:
                // A website row stores no label field in the activity; only its delete icon is
                // wired, to GenericClickListener action 9 on websiteContainer.
                View inflate5 = ((LayoutInflater) editActivity.getSystemService("layout_inflater")).inflate(2131558522, null);
                EditText editText4 = (EditText) inflate5.findViewById(2131361890);
                editActivity.websiteContainer.addView(inflate5);
                ((ImageView) inflate5.findViewById(2131362282)).setOnClickListener(new GenericClickListener(this, 9, inflate5));
                return;
            case 10:
                // Follows the same row pattern for relationContainer. departmentView is replaced
                // by the newest row's label, which opens OptionClickListener 9, and the delete
                // icon uses GenericClickListener action 12.
                View inflate6 = ((LayoutInflater) editActivity.getSystemService("layout_inflater")).inflate(2131558521, null);
                EditText editText3 = (EditText) inflate6.findViewById(2131361898);
                editActivity.departmentView = (TextView) inflate6.findViewById(2131362816);
                editActivity.departmentView.setOnClickListener(new OptionClickListener(9, this));
                editActivity.relationContainer.addView(inflate6);
                ((ImageView) inflate6.findViewById(2131362277)).setOnClickListener(new GenericClickListener(this, 12, inflate6));
                return;
            case 11:
                // Closes the screen without calling saveContact.
                editActivity.finish();
                return;
            case 12:
                Rect rect2 = new Rect();
                editActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                Dialog dialog2 = new Dialog(editActivity, 2132017451);
                dialog2.requestWindowFeature(1);
                // Uses the same width rule as the phone-type dialog, with four choices. As there,
                // the last choice checks its button without touching emailTypeView.
                RadioGroup emailTypeGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.inflateContent(dialog2, false, true, 2131558484, 2), (int) (((double) rect2.width()) * 0.9d), -2, dialog2, 2131362576);
                RadioButton radioButton10 = (RadioButton) dialog2.findViewById(2131362536);
                RadioButton radioButton11 = (RadioButton) dialog2.findViewById(2131362550);
                RadioButton radioButton12 = (RadioButton) dialog2.findViewById(2131362542);
                RadioButton radioButton13 = (RadioButton) dialog2.findViewById(2131362532);
                // Compares with the same four string resources that the address dialog uses, all
                // of which also appear in the phone list.
                String emailType = editActivity.helper.getEmailType();
                if (emailType.equals(editActivity.getString(2131951775))) {
                    radioButton10.setChecked(true);
                    editActivity.emailTypeView.setText(editActivity.getString(2131951775));
                } else if (emailType.equals(editActivity.getString(2131952020))) {
                    radioButton11.setChecked(true);
                    editActivity.emailTypeView.setText(editActivity.getString(2131952020));
                } else if (emailType.equals(editActivity.getString(2131951930))) {
                    radioButton12.setChecked(true);
                    editActivity.emailTypeView.setText(editActivity.getString(2131951930));
                } else if (emailType.equals(editActivity.getString(2131951722))) {
                    radioButton13.setChecked(true);
                }
                // Wiring follows the phone dialog, but the last button and first frame use
                // NameDialogClick 0 and 1, and the second frame's listener gets the group with
                // code 13.
                radioButton13.setOnClickListener(new NameDialogClick(this, dialog2, 0));
                ((FrameLayout) dialog2.findViewById(2131362151)).setOnClickListener(new NameDialogClick(this, dialog2, 1));
                ((FrameLayout) dialog2.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog2, emailTypeGroup, 13));
                return;
            case 13:
                // Saving needs the write-contacts permission; ask for it first when missing
                if (ContextCompat.checkSelfPermission(editActivity, "android.permission.WRITE_CONTACTS") == 0) {
                    // Reached only when the permission is already granted, since 0 is
                    // PackageManager.PERMISSION_GRANTED. When it is missing, this click ends after
                    // the request and does not save.
                    editActivity.saveContact();
                } else {
                    // Request code 50 identifies this request in the activity's permission result
                    // callback. The array requested is the activity's permissions field, not
                    // WRITE_CONTACTS alone.
                    ActivityCompat.requestPermissions(editActivity, editActivity.permissions, 50);
                }
                return;
            case 14:
                editActivity.pickImage();
                return;
            case 15:
                Rect rect3 = new Rect();
                editActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect3);
                Dialog dialog3 = new Dialog(editActivity, 2132017451);
                dialog3.requestWindowFeature(1);
                // Address-type dialog with four choices. The last one leaves addressTypeView
                // unchanged.
                RadioGroup addressTypeGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.inflateContent(dialog3, false, true, 2131558482, 2), (int) (((double) rect3.width()) * 0.9d), -2, dialog3, 2131362576);
                RadioButton radioButton14 = (RadioButton) dialog3.findViewById(2131362536);
                RadioButton radioButton15 = (RadioButton) dialog3.findViewById(2131362550);
                RadioButton radioButton16 = (RadioButton) dialog3.findViewById(2131362542);
                RadioButton radioButton17 = (RadioButton) dialog3.findViewById(2131362532);
                // The preset reads helper.getAddressType. The last button and first frame use
                // NumberDialogClick 0 and 1, and the second frame gets DialogActionListener code
                // 25, the same number the phone dialog passes to its own listener class.
                String addressType = editActivity.helper.getAddressType();
                if (addressType.equals(editActivity.getString(2131951775))) {
                    radioButton14.setChecked(true);
                    editActivity.addressTypeView.setText(editActivity.getString(2131951775));
                } else if (addressType.equals(editActivity.getString(2131952020))) {
                    radioButton15.setChecked(true);
                    editActivity.addressTypeView.setText(editActivity.getString(2131952020));
                } else if (addressType.equals(editActivity.getString(2131951930))) {
                    radioButton16.setChecked(true);
                    editActivity.addressTypeView.setText(editActivity.getString(2131951930));
                } else if (addressType.equals(editActivity.getString(2131951722))) {
                    radioButton17.setChecked(true);
                }
                radioButton17.setOnClickListener(new NumberDialogClick(this, dialog3, 0));
                ((FrameLayout) dialog3.findViewById(2131362151)).setOnClickListener(new NumberDialogClick(this, dialog3, 1));
                ((FrameLayout) dialog3.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog3, addressTypeGroup, 25));
                return;
            case 16:
                Rect rect4 = new Rect();
                editActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect4);
                Dialog dialog4 = new Dialog(editActivity, 2132017451);
                dialog4.requestWindowFeature(1);
                // An event dialog has four buttons, and only the first two use ids found in no
                // other dialog here. The preset reads helper.getEventLabel and, as in the other
                // dialogs, the last match leaves eventTypeView untouched. Wiring uses
                // NumberDialogSaveClick 0 and 1 and DialogActionListener code 27.
                RadioGroup eventTypeGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.inflateContent(dialog4, false, true, 2131558483, 2), (int) (((double) rect4.width()) * 0.9d), -2, dialog4, 2131362576);
                RadioButton radioButton18 = (RadioButton) dialog4.findViewById(2131362529);
                RadioButton radioButton19 = (RadioButton) dialog4.findViewById(2131362527);
                RadioButton radioButton20 = (RadioButton) dialog4.findViewById(2131362542);
                RadioButton radioButton21 = (RadioButton) dialog4.findViewById(2131362532);
                String eventType = editActivity.helper.getEventLabel();
                if (eventType.equals(editActivity.getString(2131951660))) {
                    radioButton18.setChecked(true);
                    editActivity.eventTypeView.setText(editActivity.getString(2131951660));
                } else if (eventType.equals(editActivity.getString(2131951655))) {
                    radioButton19.setChecked(true);
                    editActivity.eventTypeView.setText(editActivity.getString(2131951655));
                } else if (eventType.equals(editActivity.getString(2131951930))) {
                    radioButton20.setChecked(true);
                    editActivity.eventTypeView.setText(editActivity.getString(2131951930));
                } else if (eventType.equals(editActivity.getString(2131951722))) {
                    radioButton21.setChecked(true);
                }
                radioButton21.setOnClickListener(new NumberDialogSaveClick(this, dialog4, 0));
                ((FrameLayout) dialog4.findViewById(2131362151)).setOnClickListener(new NumberDialogSaveClick(this, dialog4, 1));
                ((FrameLayout) dialog4.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog4, eventTypeGroup, 27));
                return;
            case 17:
                Rect rect5 = new Rect();
                editActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect5);
                Dialog dialog5 = new Dialog(editActivity, 2132017451);
                dialog5.requestWindowFeature(1);
                // A relation dialog has fifteen buttons matched against fifteen string resources
                // in order. Only the last match skips writing relationTypeView, and a label
                // matching none leaves every button unchecked.
                RadioGroup relationTypeGroup = (RadioGroup) DialogLayoutHelper.DialogHelper.resizeAndFind(DialogLayoutHelper.DialogHelper.inflateContent(dialog5, false, true, 2131558485, 2), (int) (((double) rect5.width()) * 0.9d), -2, dialog5, 2131362576);
                RadioButton radioButton22 = (RadioButton) dialog5.findViewById(2131362528);
                RadioButton radioButton23 = (RadioButton) dialog5.findViewById(2131362530);
                RadioButton radioButton24 = (RadioButton) dialog5.findViewById(2131362531);
                RadioButton radioButton25 = (RadioButton) dialog5.findViewById(2131362533);
                RadioButton radioButton26 = (RadioButton) dialog5.findViewById(2131362534);
                RadioButton radioButton27 = (RadioButton) dialog5.findViewById(2131362535);
                RadioButton radioButton28 = (RadioButton) dialog5.findViewById(2131362539);
                RadioButton radioButton29 = (RadioButton) dialog5.findViewById(2131362541);
                RadioButton radioButton30 = (RadioButton) dialog5.findViewById(2131362544);
                RadioButton radioButton31 = (RadioButton) dialog5.findViewById(2131362545);
                RadioButton radioButton32 = (RadioButton) dialog5.findViewById(2131362546);
                RadioButton radioButton33 = (RadioButton) dialog5.findViewById(2131362547);
                RadioButton radioButton34 = (RadioButton) dialog5.findViewById(2131362548);
                RadioButton radioButton35 = (RadioButton) dialog5.findViewById(2131362549);
                RadioButton radioButton36 = (RadioButton) dialog5.findViewById(2131362532);
                String relationType = editActivity.helper.getRelationLabel();
                if (relationType.equals(editActivity.getString(2131951659))) {
                    radioButton22.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951659));
                } else if (relationType.equals(editActivity.getString(2131951668))) {
                    radioButton23.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951668));
                } else if (relationType.equals(editActivity.getString(2131951687))) {
                    radioButton24.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951687));
                } else if (relationType.equals(editActivity.getString(2131951735))) {
                    radioButton25.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951735));
                } else if (relationType.equals(editActivity.getString(2131951754))) {
                    radioButton26.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951754));
                } else if (relationType.equals(editActivity.getString(2131951762))) {
                    radioButton27.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951762));
                } else if (relationType.equals(editActivity.getString(2131951810))) {
                    radioButton28.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951810));
                } else if (relationType.equals(editActivity.getString(2131951839))) {
                    radioButton29.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951839));
                } else if (relationType.equals(editActivity.getString(2131951933))) {
                    radioButton30.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951933));
                } else if (relationType.equals(editActivity.getString(2131951934))) {
                    radioButton31.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951934));
                } else if (relationType.equals(editActivity.getString(2131951949))) {
                    radioButton32.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951949));
                } else if (relationType.equals(editActivity.getString(2131951952))) {
                    radioButton33.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951952));
                } else if (relationType.equals(editActivity.getString(2131951991))) {
                    radioButton34.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951991));
                } else if (relationType.equals(editActivity.getString(2131951993))) {
                    radioButton35.setChecked(true);
                    editActivity.relationTypeView.setText(editActivity.getString(2131951993));
                } else if (relationType.equals(editActivity.getString(2131951722))) {
                    radioButton36.setChecked(true);
                }
                // The relation dialog uses NumberDialogPanelClick codes 2 and 3 rather than 0 and
                // 1, and its second frame gets RadioSelectionSaveClick with the group and code 1.
                radioButton36.setOnClickListener(new NumberDialogPanelClick(this, dialog5, 2));
                ((FrameLayout) dialog5.findViewById(2131362151)).setOnClickListener(new NumberDialogPanelClick(this, dialog5, 3));
                ((FrameLayout) dialog5.findViewById(2131362152)).setOnClickListener(new RadioSelectionSaveClick(this, dialog5, relationTypeGroup, 1));
                return;
            case 18:
                // Expanding shows the extra fields, their divider and the photo section, and swaps
                // pick-image for clear-image. The default branch reverses all five.
                editActivity.extraFieldsLayout.setVisibility(0);
                editActivity.extraFieldsDivider.setVisibility(0);
                editActivity.photoSection.setVisibility(0);
                editActivity.clearImageButton.setVisibility(0);
                editActivity.pickImageButton.setVisibility(8);
                return;
            default:
                // Visibility 8 is View.GONE, so the hidden sections stop taking layout space,
                // while 0 is View.VISIBLE.
                editActivity.extraFieldsLayout.setVisibility(8);
                editActivity.extraFieldsDivider.setVisibility(8);
                editActivity.photoSection.setVisibility(8);
                editActivity.clearImageButton.setVisibility(8);
                editActivity.pickImageButton.setVisibility(0);
                return;
        }
    }
}
