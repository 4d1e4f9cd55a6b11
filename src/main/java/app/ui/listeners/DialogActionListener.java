/*
 * Runs when a button inside a dialog for picking a contact field's type label in
 * EditContact_Activity is clicked. One integer code picks both the field and how the new label is
 * read. Custom-label codes pass the typed EditText and a target TextView to
 * DialogLayoutHelper.applyCustomLabel, then store a fixed string resource as the type through the
 * activity's helper. Radio codes copy the checked RadioButton's text into a TextView and into the
 * same helper setter. The stored listener is the object that built the dialog, and each code casts
 * it to one concrete class to reach the activity. Every branch ends by dismissing the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.dialog.OptionClickListener;
import app.ui.listeners.DialogLayoutHelper;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

/**
 * All four fields are final and set once by a constructor, so an instance is bound to one dialog,
 * one input view and one code for its whole life.
 */
public final class DialogActionListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Codes 0 to 28 each have a case. Any other value, such as 29 or
     * a negative number, runs the default branch, which repeats code 28.
     */
    public final int action;
    /**
     * The object that opened the dialog. Its runtime class must match the cast the chosen code
     * makes, or onClick throws ClassCastException. For example, code 1 needs a
     * LabelPickerClickListener, code 3 a FieldPickerListener and code 13 an
     * EditContactClickListener.
     */
    public final View.OnClickListener listener;
    /**
     * Dismissed at the end of every branch. Radio codes also look up the checked button through
     * it, so the RadioGroup's buttons must be findable in this dialog's content.
     */
    public final Dialog dialog;
    /**
     * Holds a RadioGroup or an EditText, depending on the constructor used. Codes 1, 3, 5, 7, 13,
     * 15, 17, 19, 21, 25 and 27 cast it to RadioGroup; every other code, the default included,
     * casts it to EditText.
     */
    public final View view;

    /**
     * For radio codes. The overloads differ in argument order as well as type, which keeps the two
     * calls apart. Nothing checks that the code matches, so pairing this constructor with a
     * custom-label code fails with ClassCastException at click time, not here.
     */
    public DialogActionListener(View.OnClickListener listener, Dialog dialog, RadioGroup radioGroup, int action) {
        this.action = action;
        this.listener = listener;
        this.dialog = dialog;
        this.view = radioGroup;
    }

    /**
     * For custom-label codes; the EditText is what applyCustomLabel later reads. Pairing it with a
     * radio code fails with ClassCastException on the first click.
     */
    public DialogActionListener(View.OnClickListener listener, EditText editText, Dialog dialog, int action) {
        this.action = action;
        this.listener = listener;
        this.view = editText;
        this.dialog = dialog;
    }

    /**
     * Ignores its argument and works only from the stored fields. The codes mostly come in pairs
     * per field: a custom-label branch, then a radio branch. Codes 9, 11, 23 and the default
     * instead run the same custom-label steps as 8, 10, 22 and 28.
     */
    @Override
    public void onClick(View view) {
        // Helper setter by code: 0 to 3, 18, 19, 24 and 25 use setAddressType. 4 to 7, 20, 21, 26
        // and 27 use setPhoneticType. 8 to 11, 22, 23, 28 and the default use setRelatedType. 12,
        // 13, 16 and 17 use setNumberType. 14 and 15 use setOtherType.
        switch (this.action) {
            case 0: {
                // The opener's owner leads to the activity. This code writes the activity's own
                // addressTypeView, while code 2 writes the text view its owner holds.
                EditDialogOpener editDialogOpener = (EditDialogOpener) this.listener;
                TextView typeView = editDialogOpener.owner.activity.addressTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity = editDialogOpener.owner.activity;
                // The helper is given string resource 2131951722, not the EditText contents. Every
                // custom-label branch passes this same resource, so the stored type is the same
                // whatever text was typed.
                editContact_Activity.helper.setAddressType(editContact_Activity.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 1: {
                // getCheckedRadioButtonId returns -1 when no button is checked, and findViewById
                // then yields null, which the test below handles.
                RadioButton radioButton = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                // With no selection nothing is written, but the dialog is still dismissed
                // afterwards, so the old label stays.
                if (radioButton != null) {
                    // The button's visible text becomes both the shown label and the stored type,
                    // so the stored value follows the layout's wording.
                    String label = radioButton.getText().toString();
                    LabelPickerClickListener labelPickerClickListener = (LabelPickerClickListener) this.listener;
                    // The same addressTypeView that codes 0, 24 and 25 write, reached here through
                    // a LabelPickerClickListener's activity.
                    labelPickerClickListener.activity.addressTypeView.setText(label);
                    labelPickerClickListener.activity.helper.setAddressType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 2: {
                // Unlike code 0, the label goes to the text view held by the owner, not to a fixed
                // view of the activity.
                AltEditDialogOpener altEditDialogOpener = (AltEditDialogOpener) this.listener;
                TextView typeView = altEditDialogOpener.owner.textView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity3 = altEditDialogOpener.owner.activity;
                editContact_Activity3.helper.setAddressType(editContact_Activity3.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 3: {
                // FieldPickerListener action 1 builds this code and passes itself as listener, so
                // the label lands in that picker's own textView.
                RadioButton radioButton3 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton3 != null) {
                    String label = radioButton3.getText().toString();
                    FieldPickerListener fieldPickerListener = (FieldPickerListener) this.listener;
                    fieldPickerListener.textView.setText(label);
                    fieldPickerListener.activity.helper.setAddressType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 4: {
                // Same steps as code 0, but for eventTypeView and setPhoneticType.
                EventEditDialogOpener eventEditDialogOpener = (EventEditDialogOpener) this.listener;
                TextView typeView = eventEditDialogOpener.owner.activity.eventTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity5 = eventEditDialogOpener.owner.activity;
                editContact_Activity5.helper.setPhoneticType(editContact_Activity5.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 5: {
                // Radio counterpart of code 4; it writes eventTypeView through a
                // LabelPickerClickListener.
                RadioButton radioButton4 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton4 != null) {
                    String label = radioButton4.getText().toString();
                    LabelPickerClickListener labelPickerClickListener2 = (LabelPickerClickListener) this.listener;
                    labelPickerClickListener2.activity.eventTypeView.setText(label);
                    labelPickerClickListener2.activity.helper.setPhoneticType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 6: {
                // Writes the owner's text view rather than eventTypeView, mirroring how code 2
                // differs from code 0.
                AltEventEditDialogOpener altEventEditDialogOpener = (AltEventEditDialogOpener) this.listener;
                TextView typeView = altEventEditDialogOpener.owner.textView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity7 = altEventEditDialogOpener.owner.activity;
                editContact_Activity7.helper.setPhoneticType(editContact_Activity7.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 7: {
                // FieldPickerListener action 2 builds this code, so the label goes into that
                // picker's textView and then to setPhoneticType.
                RadioButton radioButton5 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton5 != null) {
                    String label = radioButton5.getText().toString();
                    FieldPickerListener fieldPickerListener2 = (FieldPickerListener) this.listener;
                    fieldPickerListener2.textView.setText(label);
                    fieldPickerListener2.activity.helper.setPhoneticType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 8: {
                // Targets relationTypeView and setRelatedType. This family has no radio branch
                // among codes 8 to 11.
                MultiEditDialogOpener multiEditDialogOpener = (MultiEditDialogOpener) this.listener;
                TextView typeView = multiEditDialogOpener.owner.activity.relationTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity9 = multiEditDialogOpener.owner.activity;
                editContact_Activity9.helper.setRelatedType(editContact_Activity9.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 9: {
                // Runs exactly the steps of code 8 and needs the same MultiEditDialogOpener
                // listener and EditText.
                MultiEditDialogOpener multiEditDialogOpener2 = (MultiEditDialogOpener) this.listener;
                TextView typeView = multiEditDialogOpener2.owner.activity.relationTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity10 = multiEditDialogOpener2.owner.activity;
                editContact_Activity10.helper.setRelatedType(editContact_Activity10.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 10: {
                // Writes the owner's text view, as codes 2 and 6 do for their fields.
                AltMultiEditDialogOpener altMultiEditDialogOpener = (AltMultiEditDialogOpener) this.listener;
                TextView typeView = altMultiEditDialogOpener.owner.textView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity11 = altMultiEditDialogOpener.owner.activity;
                editContact_Activity11.helper.setRelatedType(editContact_Activity11.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 11: {
                // Runs exactly the steps of code 10.
                AltMultiEditDialogOpener altMultiEditDialogOpener2 = (AltMultiEditDialogOpener) this.listener;
                TextView typeView = altMultiEditDialogOpener2.owner.textView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity12 = altMultiEditDialogOpener2.owner.activity;
                editContact_Activity12.helper.setRelatedType(editContact_Activity12.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 12: {
                // This listener reaches the activity through host rather than owner. The view
                // written is emailTypeView, and the type is stored with setNumberType.
                NameDialogClick nameDialogClick = (NameDialogClick) this.listener;
                TextView typeView = nameDialogClick.host.activity.emailTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity13 = nameDialogClick.host.activity;
                editContact_Activity13.helper.setNumberType(editContact_Activity13.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 13: {
                // Radio counterpart of code 12, taking the activity straight from an
                // EditContactClickListener.
                RadioButton radioButton6 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton6 != null) {
                    String label = radioButton6.getText().toString();
                    EditContactClickListener editContactClickListener = (EditContactClickListener) this.listener;
                    editContactClickListener.activity.emailTypeView.setText(label);
                    editContactClickListener.activity.helper.setNumberType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 14: {
                // The host's target is cast to EditContactClickListener to reach the activity; a
                // target of any other class throws ClassCastException here.
                NameDialogGroupClick nameDialogGroupClick = (NameDialogGroupClick) this.listener;
                TextView typeView = ((EditContactClickListener) nameDialogGroupClick.host.target).activity.websiteTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity15 = ((EditContactClickListener) nameDialogGroupClick.host.target).activity;
                editContact_Activity15.helper.setOtherType(editContact_Activity15.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 15: {
                // The OptionClickListener's target must be an EditContactClickListener; it is cast
                // twice, once for the view and once for the helper.
                RadioButton radioButton7 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton7 != null) {
                    String label = radioButton7.getText().toString();
                    OptionClickListener optionClickListener = (OptionClickListener) this.listener;
                    ((EditContactClickListener) optionClickListener.target).activity.websiteTypeView.setText(label);
                    ((EditContactClickListener) optionClickListener.target).activity.helper.setOtherType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 16: {
                NameDialogPanelClick nameDialogPanelClick = (NameDialogPanelClick) this.listener;
                // This branch writes to the second-number view, but the type goes through the same
                // setNumberType call as emailTypeView. Nothing here tells the two apart.
                // Codes 18, 20 and 22 do the same for address, phonetic and relation.
                TextView typeView = ((EditContactClickListener) nameDialogPanelClick.host.target).activity.secondNumberTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity17 = ((EditContactClickListener) nameDialogPanelClick.host.target).activity;
                editContact_Activity17.helper.setNumberType(editContact_Activity17.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 17: {
                // Radio counterpart of code 16; it writes secondNumberTypeView and stores the type
                // with setNumberType.
                RadioButton radioButton8 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton8 != null) {
                    String label = radioButton8.getText().toString();
                    OptionClickListener optionClickListener2 = (OptionClickListener) this.listener;
                    ((EditContactClickListener) optionClickListener2.target).activity.secondNumberTypeView.setText(label);
                    ((EditContactClickListener) optionClickListener2.target).activity.helper.setNumberType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 18: {
                // Writes secondAddressTypeView through the same host.target cast as codes 14 and
                // 16.
                NameDialogPanelCloseClick nameDialogPanelCloseClick = (NameDialogPanelCloseClick) this.listener;
                TextView typeView = ((EditContactClickListener) nameDialogPanelCloseClick.host.target).activity.secondAddressTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity19 = ((EditContactClickListener) nameDialogPanelCloseClick.host.target).activity;
                editContact_Activity19.helper.setAddressType(editContact_Activity19.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 19: {
                // Radio counterpart of code 18, reaching the activity through an
                // OptionClickListener target.
                RadioButton radioButton9 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton9 != null) {
                    String label = radioButton9.getText().toString();
                    OptionClickListener optionClickListener3 = (OptionClickListener) this.listener;
                    ((EditContactClickListener) optionClickListener3.target).activity.secondAddressTypeView.setText(label);
                    ((EditContactClickListener) optionClickListener3.target).activity.helper.setAddressType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 20: {
                NameDialogPanelSaveClick nameDialogPanelSaveClick = (NameDialogPanelSaveClick) this.listener;
                // Two host hops (host.host) lead to the activity here. Every other custom-label
                // branch uses one hop, or host.target.
                TextView typeView = nameDialogPanelSaveClick.host.host.activity.secondPhoneticNameView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity21 = nameDialogPanelSaveClick.host.host.activity;
                editContact_Activity21.helper.setPhoneticType(editContact_Activity21.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 21: {
                RadioButton radioButton10 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton10 != null) {
                    String label = radioButton10.getText().toString();
                    // A RadioDialogClick reaches the activity through a single host hop, unlike
                    // code 20's listener.
                    RadioDialogClick radioDialogClick = (RadioDialogClick) this.listener;
                    radioDialogClick.host.activity.secondPhoneticNameView.setText(label);
                    radioDialogClick.host.activity.helper.setPhoneticType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 22: {
                PhoneDialogClick phoneDialogClick = (PhoneDialogClick) this.listener;
                // Writes departmentView and stores the type through setRelatedType.
                TextView typeView = ((EditContactClickListener) phoneDialogClick.host.target).activity.departmentView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity22 = ((EditContactClickListener) phoneDialogClick.host.target).activity;
                editContact_Activity22.helper.setRelatedType(editContact_Activity22.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 23: {
                // Runs exactly the steps of code 22.
                PhoneDialogClick phoneDialogClick2 = (PhoneDialogClick) this.listener;
                TextView typeView = ((EditContactClickListener) phoneDialogClick2.host.target).activity.departmentView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity23 = ((EditContactClickListener) phoneDialogClick2.host.target).activity;
                editContact_Activity23.helper.setRelatedType(editContact_Activity23.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 24: {
                // Same view and setter as code 0, but reached through a NumberDialogClick's host.
                NumberDialogClick numberDialogClick = (NumberDialogClick) this.listener;
                TextView typeView = numberDialogClick.host.activity.addressTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity24 = numberDialogClick.host.activity;
                editContact_Activity24.helper.setAddressType(editContact_Activity24.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 25: {
                // Same view and setter as code 1, but with an EditContactClickListener as
                // listener.
                RadioButton radioButton11 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton11 != null) {
                    String label = radioButton11.getText().toString();
                    EditContactClickListener editContactClickListener2 = (EditContactClickListener) this.listener;
                    editContactClickListener2.activity.addressTypeView.setText(label);
                    editContactClickListener2.activity.helper.setAddressType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 26: {
                // Same view and setter as code 4, reached through a NumberDialogSaveClick's host.
                NumberDialogSaveClick numberDialogSaveClick = (NumberDialogSaveClick) this.listener;
                TextView typeView = numberDialogSaveClick.host.activity.eventTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity26 = numberDialogSaveClick.host.activity;
                editContact_Activity26.helper.setPhoneticType(editContact_Activity26.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            case 27: {
                // Same view and setter as code 5, with an EditContactClickListener as listener.
                RadioButton radioButton12 = (RadioButton) this.dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());
                if (radioButton12 != null) {
                    String label = radioButton12.getText().toString();
                    EditContactClickListener editContactClickListener3 = (EditContactClickListener) this.listener;
                    editContactClickListener3.activity.eventTypeView.setText(label);
                    editContactClickListener3.activity.helper.setPhoneticType(label);
                }
                this.dialog.dismiss();
                return;
            }
            case 28: {
                // Same view and setter as code 8, reached through a NumberDialogPanelClick's host.
                NumberDialogPanelClick numberDialogPanelClick = (NumberDialogPanelClick) this.listener;
                TextView typeView = numberDialogPanelClick.host.activity.relationTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity28 = numberDialogPanelClick.host.activity;
                editContact_Activity28.helper.setRelatedType(editContact_Activity28.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
            default: {
                // Catches every code not listed, so an out-of-range code behaves as 28. It then
                // needs a NumberDialogPanelClick listener and an EditText view, or the casts
                // throw.
                NumberDialogPanelClick numberDialogPanelClick2 = (NumberDialogPanelClick) this.listener;
                TextView typeView = numberDialogPanelClick2.host.activity.relationTypeView;
                DialogLayoutHelper.applyCustomLabel((EditText) this.view, typeView);
                EditContact_Activity editContact_Activity29 = numberDialogPanelClick2.host.activity;
                editContact_Activity29.helper.setRelatedType(editContact_Activity29.getString(2131951722));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
