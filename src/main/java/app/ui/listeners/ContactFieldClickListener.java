/*
 * Confirms label choices from contact-form dialogs and runs quick actions on a shown contact
 * detail, with one action code choosing the branch. Each branch casts the stored listener to the
 * concrete type that created it and walks its fields to reach an AddNewContact_Activity or
 * EditContact_Activity, so a code paired with the wrong listener type fails with
 * ClassCastException. Label branches take either typed text from an EditText or the checked
 * RadioButton, update a row view and the activity's label helper, and every branch ends by
 * dismissing the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.dialog.OptionClickListener;
import app.util.DialogHelper;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

public final class ContactFieldClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and chooses the branch in onClick. Codes 0 to 28 have their own case,
     * and any other value falls through to the FieldPickerListener handling after the switch.
     */
    public final int action;
    /**
     * This is the listener that opened the dialog, and its runtime type must be the one the chosen
     * case casts it to.
     */
    public final View.OnClickListener listener;
    /**
     * Every branch dismisses this dialog, including a radio branch where no button is checked.
     */
    public final Dialog dialog;
    /**
     * Holds either a RadioGroup or a TextView, depending on the constructor used. Radio branches
     * cast it to RadioGroup, typed-label branches cast it to EditText, and branches 20 to 23 only
     * read its text, so the constructor must match the action.
     */
    public final View input;

    /**
     * Use this constructor for radio-choice actions, which look up the checked button through this
     * group.
     */
    public ContactFieldClickListener(View.OnClickListener onClickListener, Dialog dialog, RadioGroup radioGroup, int action) {
        this.action = action;
        this.listener = onClickListener;
        this.dialog = dialog;
        this.input = radioGroup;
    }

    /**
     * Use this constructor for typed-label and contact-detail actions. The argument order,
     * TextView before Dialog, is what tells it apart from the other constructor.
     */
    public ContactFieldClickListener(View.OnClickListener onClickListener, TextView textView, Dialog dialog, int action) {
        this.action = action;
        this.listener = onClickListener;
        this.input = textView;
        this.dialog = dialog;
    }

    /**
     * The clicked view is not used, because every value comes from the fields.
     */
    @Override
    public final void onClick(View clicked) {
        int action = this.action;
        View.OnClickListener onClickListener = this.listener;
        Dialog dialog = this.dialog;
        View view = this.input;
        switch (action) {
            // Custom address label reached through EditContactDialogListener. The EditText and the
            // address row label go to DialogHelper.applyText, and the form helper's address label
            // becomes a fixed string resource rather than the typed text.
            case 0: {
                EditContactDialogListener editContactDialogListener = (EditContactDialogListener) onClickListener;
                // Actions 0, 4, 5, 16 and 18 reach the activity through owner.target (parent.target
                // for 16 and 18), which must be an AddContactClickListener.
                TextView label = ((AddContactClickListener) editContactDialogListener.owner.target).activity.addressLabelLoop;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = ((AddContactClickListener) editContactDialogListener.owner.target).activity;
                activity.formHelper.setAddressLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Address label chosen by radio button. With nothing checked, getCheckedRadioButtonId
            // gives -1 and the lookup yields null, so the labels stay as they were and the dialog
            // simply closes. Otherwise the button's text goes to both the row view and the form
            // helper.
            case 1: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    OptionClickListener optionClickListener = (OptionClickListener) onClickListener;
                    ((AddContactClickListener) optionClickListener.target).activity.addressLabelLoop.setText(result);
                    ((AddContactClickListener) optionClickListener.target).activity.formHelper.setAddressLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Same steps as case 0 but for the event row, reached through
            // RenameDialogClickListener and two owner hops.
            case 2: {
                RenameDialogClickListener renameDialogClickListener = (RenameDialogClickListener) onClickListener;
                TextView label = renameDialogClickListener.owner.owner.activity.eventLabelLoop;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = renameDialogClickListener.owner.owner.activity;
                activity.formHelper.setEventLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Confirm button of the event picker that ContactOptionsListener builds. It writes to
            // eventLabelLoop, which that listener pointed at the tapped row before it opened the
            // picker.
            case 3: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    ContactOptionsListener contactOptionsListener = (ContactOptionsListener) onClickListener;
                    contactOptionsListener.owner.activity.eventLabelLoop.setText(result);
                    contactOptionsListener.owner.activity.formHelper.setEventLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed relation label for the row in relationLabelLoop, reached through
            // DialogActionClickListener; the form helper gets the fixed string as in case 0.
            case 4: {
                DialogActionClickListener dialogActionClickListener = (DialogActionClickListener) onClickListener;
                TextView label = ((AddContactClickListener) dialogActionClickListener.owner.target).activity.relationLabelLoop;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = ((AddContactClickListener) dialogActionClickListener.owner.target).activity;
                activity.formHelper.setRelationLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Same steps as case 4.
            case 5: {
                DialogActionClickListener dialogActionClickListener = (DialogActionClickListener) onClickListener;
                TextView label = ((AddContactClickListener) dialogActionClickListener.owner.target).activity.relationLabelLoop;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = ((AddContactClickListener) dialogActionClickListener.owner.target).activity;
                activity.formHelper.setRelationLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Typed phone type through DialogConfirmClickListener's owner; phoneTypeLabel goes
            // through applyText and the phone label gets the fixed string.
            case 6: {
                DialogConfirmClickListener dialogConfirmClickListener = (DialogConfirmClickListener) onClickListener;
                TextView label = dialogConfirmClickListener.owner.activity.phoneTypeLabel;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = dialogConfirmClickListener.owner.activity;
                activity.formHelper.setPhoneLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio choice for the phone type. Here the stored listener is the
            // AddContactClickListener itself, so the activity is a single hop away.
            case 7: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    AddContactClickListener addContactClickListener = (AddContactClickListener) onClickListener;
                    addContactClickListener.activity.phoneTypeLabel.setText(result);
                    addContactClickListener.activity.formHelper.setPhoneLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed email type for emailTypeLabel, reached through ShowDialogClickListener's
            // owner.
            case 8: {
                ShowDialogClickListener showDialogClickListener = (ShowDialogClickListener) onClickListener;
                TextView label = showDialogClickListener.owner.activity.emailTypeLabel;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = showDialogClickListener.owner.activity;
                activity.formHelper.setEmailLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio choice for the email type, with the same null check as case 1.
            case 9: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    AddContactClickListener addContactClickListener = (AddContactClickListener) onClickListener;
                    addContactClickListener.activity.emailTypeLabel.setText(result);
                    addContactClickListener.activity.formHelper.setEmailLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed address type. It updates addressTypeLabel, a different view from case 0's
            // addressLabelLoop, but makes the same setAddressLabel call on the form helper.
            case 10: {
                DialogSubmitClickListener dialogSubmitClickListener = (DialogSubmitClickListener) onClickListener;
                TextView label = dialogSubmitClickListener.owner.activity.addressTypeLabel;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = dialogSubmitClickListener.owner.activity;
                activity.formHelper.setAddressLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio counterpart of case 10, which also shares setAddressLabel with cases 0 and 1.
            case 11: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    AddContactClickListener addContactClickListener = (AddContactClickListener) onClickListener;
                    addContactClickListener.activity.addressTypeLabel.setText(result);
                    addContactClickListener.activity.formHelper.setAddressLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed event type. Both eventTypeLabel here and case 2's eventLabelLoop feed
            // setEventLabel.
            case 12: {
                DialogOptionClickListener dialogOptionClickListener = (DialogOptionClickListener) onClickListener;
                TextView label = dialogOptionClickListener.owner.activity.eventTypeLabel;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = dialogOptionClickListener.owner.activity;
                activity.formHelper.setEventLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio counterpart of case 12.
            case 13: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    AddContactClickListener addContactClickListener = (AddContactClickListener) onClickListener;
                    addContactClickListener.activity.eventTypeLabel.setText(result);
                    addContactClickListener.activity.formHelper.setEventLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed relation type reached through EditDialogClickListener.parent.
            case 14: {
                EditDialogClickListener editDialogClickListener = (EditDialogClickListener) onClickListener;
                TextView label = editDialogClickListener.parent.activity.relationTypeLabel;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = editDialogClickListener.parent.activity;
                activity.formHelper.setRelationLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Same steps as case 14.
            case 15: {
                EditDialogClickListener editDialogClickListener = (EditDialogClickListener) onClickListener;
                TextView label = editDialogClickListener.parent.activity.relationTypeLabel;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = editDialogClickListener.parent.activity;
                activity.formHelper.setRelationLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Typed label for the phone row in phoneLabelLoop. It makes the same setPhoneLabel
            // call that cases 6 and 7 use.
            case 16: {
                AddContactDialogClickListener addContactDialogClickListener = (AddContactDialogClickListener) onClickListener;
                TextView label = ((AddContactClickListener) addContactDialogClickListener.parent.target).activity.phoneLabelLoop;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = ((AddContactClickListener) addContactDialogClickListener.parent.target).activity;
                activity.formHelper.setPhoneLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio choice for phoneLabelLoop. Both casts below need the OptionClickListener's
            // target to be an AddContactClickListener.
            case 17: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    OptionClickListener optionClickListener = (OptionClickListener) onClickListener;
                    ((AddContactClickListener) optionClickListener.target).activity.phoneLabelLoop.setText(result);
                    ((AddContactClickListener) optionClickListener.target).activity.formHelper.setPhoneLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed label for the email row in emailLabelLoop, feeding the same setEmailLabel as
            // cases 8 and 9.
            case 18: {
                ConfirmDialogClickListener confirmDialogClickListener = (ConfirmDialogClickListener) onClickListener;
                TextView label = ((AddContactClickListener) confirmDialogClickListener.parent.target).activity.emailLabelLoop;
                DialogHelper.applyText((EditText) view, label);
                AddNewContact_Activity activity = ((AddContactClickListener) confirmDialogClickListener.parent.target).activity;
                activity.formHelper.setEmailLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio choice for emailLabelLoop, with the null check described at case 1.
            case 19: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    OptionClickListener optionClickListener = (OptionClickListener) onClickListener;
                    ((AddContactClickListener) optionClickListener.target).activity.emailLabelLoop.setText(result);
                    ((AddContactClickListener) optionClickListener.target).activity.formHelper.setEmailLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Hands the displayed number to the detail activity's callNumber.
            case 20: {
                ((ContactDetailClickListener) onClickListener).activity.callNumber(((TextView) view).getText().toString());
                dialog.dismiss();
                return;
            }
            // Opens a VIEW intent built from the shown text, so the text 12345 gives the URI
            // sms:12345.
            case 21: {
                Context context = ((ContactDetailClickListener) onClickListener).activity;
                String number = ((TextView) view).getText().toString();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("sms:" + number));
                context.startActivity(intent);
                dialog.dismiss();
                return;
            }
            // Hands the shown text to the detail activity's sendEmail.
            case 22: {
                ((ContactDetailClickListener) onClickListener).activity.sendEmail(((TextView) view).getText().toString());
                dialog.dismiss();
                return;
            }
            // Hands the shown text to the detail activity's openMap.
            case 23: {
                ((ContactDetailClickListener) onClickListener).activity.openMap(((TextView) view).getText().toString());
                dialog.dismiss();
                return;
            }
            // From here on, branches serve EditContact_Activity and its helper instead of the add
            // form's formHelper. This one handles a typed phone type through
            // InputDialogClickListener.host.
            case 24: {
                InputDialogClickListener inputDialogClickListener = (InputDialogClickListener) onClickListener;
                TextView label = inputDialogClickListener.host.activity.phoneTypeView;
                DialogHelper.applyText((EditText) view, label);
                EditContact_Activity activity = inputDialogClickListener.host.activity;
                activity.helper.setPhoneLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio phone type for the edit form, paired with case 24.
            case 25: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    EditContactClickListener editContactClickListener = (EditContactClickListener) onClickListener;
                    editContactClickListener.activity.phoneTypeView.setText(result);
                    editContactClickListener.activity.helper.setPhoneLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Typed email type for the edit form, reached through
            // AltInputDialogClickListener.host.
            case 26: {
                AltInputDialogClickListener altInputDialogClickListener = (AltInputDialogClickListener) onClickListener;
                TextView label = altInputDialogClickListener.host.activity.emailTypeView;
                DialogHelper.applyText((EditText) view, label);
                EditContact_Activity activity = altInputDialogClickListener.host.activity;
                activity.helper.setEmailLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
            // Radio email type for the edit form, where the LabelPickerClickListener's activity
            // field is read directly.
            case 27: {
                TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
                if (selected != null) {
                    String result = selected.getText().toString();
                    LabelPickerClickListener labelPickerClickListener = (LabelPickerClickListener) onClickListener;
                    labelPickerClickListener.activity.emailTypeView.setText(result);
                    labelPickerClickListener.activity.helper.setEmailLabel(result);
                }
                dialog.dismiss();
                return;
            }
            // Writes the typed label to the owner's own textView and stores the fixed string as
            // the edit form's email label.
            case 28: {
                CustomInputClickListener customInputClickListener = (CustomInputClickListener) onClickListener;
                TextView label = customInputClickListener.owner.textView;
                DialogHelper.applyText((EditText) view, label);
                EditContact_Activity activity = customInputClickListener.owner.activity;
                activity.helper.setEmailLabel(activity.getString(2131951722));
                dialog.dismiss();
                return;
            }
        }

        // Reached by any action below 0 or above 28. The stored listener must be a
        // FieldPickerListener: its textView gets the checked button's text and the edit form's
        // email label gets the same value. With nothing checked, only the dismiss runs.
        TextView selected = (RadioButton) dialog.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
        if (selected != null) {
            String result = selected.getText().toString();
            FieldPickerListener fieldPickerListener = (FieldPickerListener) onClickListener;
            fieldPickerListener.textView.setText(result);
            fieldPickerListener.activity.helper.setEmailLabel(result);
        }
        dialog.dismiss();
    }

}
