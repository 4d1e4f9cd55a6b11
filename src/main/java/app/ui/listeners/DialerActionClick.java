package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.calls.ContactClickListener;
import app.calls.ContactsAdapter;
import app.calls.FavoritesAdapter;
import app.util.DialogHelper;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

/**
 * The view field holds different types depending on action. Actions 0 and 2 expect an EditText, 1
 * and 3 a RadioGroup, and 4 and the default a TextView. Each action also casts listener to one
 * specific class, so a mismatched pairing throws ClassCastException on click.
 */
public final class DialerActionClick implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Dialog dialog;
    public final View view;
    public final int action;

    /**
     * Used for the radio-group actions 1 and 3.
     */
    public DialerActionClick(View.OnClickListener nameDialogEditTextView, Dialog dialog, RadioGroup view2, int i) {
        this.action = i;

        this.listener = nameDialogEditTextView;
        this.dialog = dialog;
        this.view = view2;
    }

    /**
     * Used for the text actions. Because an EditText is a TextView, this also serves actions 0 and
     * 2.
     */
    public DialerActionClick(View.OnClickListener contactDialogClickListener_, TextView nameDialogTextView, Dialog dialog, int i) {
        this.action = i;

        this.listener = contactDialogClickListener_;
        this.dialog = dialog;
        this.view = nameDialogTextView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ContactDialogClickListener nameDialogClickListener = (ContactDialogClickListener) listener;

                // Hand the input field and the activity's phone type view to the helper
                TextView phoneTypeView = nameDialogClickListener.listener.activity.phoneTypeView;
                DialogHelper.applyInput((EditText) this.view, phoneTypeView);

                // Save the label through the activity's helper
                EditContact_Activity activity = nameDialogClickListener.listener.activity;
                // The label is set to the nickname string whatever was typed.
                activity.helper.setLabel(activity.getString(R.string.nickname));

                // Dismiss the dialog after action
                dialog.dismiss();
                break;

            case 1:
                // Get the selected radio button from the radio group using its ID
                RadioButton selectedRadioButton2 = (RadioButton) dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());

                // Check if any radio button is selected
                if (selectedRadioButton2 != null) {
                    // Get the text (label) of the selected radio button
                    String label = selectedRadioButton2.getText().toString();
                    // The cast happens only when a button is checked, so an empty selection just
                    // closes the dialog.
                    LabelPickerClickListener radioButtonClickListener2 = (LabelPickerClickListener) listener;
                    // Display the selected label in the phone type view
                    radioButtonClickListener2.activity.phoneTypeView.setText(label);
                    radioButtonClickListener2.activity.helper.setLabel(label);
                }
                // Dismiss the dialog after the action is completed
                dialog.dismiss();
                break;

            case 2:
                AltContactDialogClickListener altContactDialogClickListener = (AltContactDialogClickListener) listener;

                // Hand the input field and the label view to the helper
                TextView labelView = altContactDialogClickListener.owner.textView;
                // The input goes to the owner's textView rather than the activity's phoneTypeView
                // as in action 0.
                DialogHelper.applyInput((EditText) this.view, labelView);

                // Save the label through the activity's helper
                EditContact_Activity activity1 = altContactDialogClickListener.owner.activity;
                activity1.helper.setLabel(activity1.getString(R.string.nickname));

                // Dismiss the dialog after action
                dialog.dismiss();
                break;

            case 3:
                // Get the selected radio button from the radio group using its ID
                RadioButton selectedRadioButton = (RadioButton) dialog.findViewById(((RadioGroup) this.view).getCheckedRadioButtonId());

                // Check if any radio button is selected
                if (selectedRadioButton != null) {
                    // Get the text (label) of the selected radio button
                    String label = selectedRadioButton.getText().toString();

                    // Update the listener's TextView with the selected label
                    FieldPickerListener radioButtonClickListener = (FieldPickerListener) listener;
                    // The selection updates the listener's own TextView, so the same picker can
                    // serve several fields.
                    radioButtonClickListener.textView.setText(label);
                    radioButtonClickListener.activity.helper.setLabel(label);
                }
                // Dismiss the dialog after action is complete
                dialog.dismiss();
                break;

            case 4:
                // The stored view holds the number to call
                TextView nameTextView_ = (TextView) this.view;

                // For action 4 the owner must be a ContactsAdapter; the default branch expects a
                // FavoritesAdapter.
                ContactsAdapter adapter_ = (ContactsAdapter) ((ContactClickListener) listener).owner;

                String callName = nameTextView_.getText().toString();
                // call selected number
                Intent callIntent = new Intent("android.intent.action.CALL");
                // The text is appended as-is, so an empty view gives "tel:". ACTION_CALL dials
                // immediately and needs the CALL_PHONE permission, or startActivity throws
                // SecurityException.
                callIntent.setData(Uri.parse("tel:" + callName));
                adapter_.activity.startActivity(callIntent);
                // If startActivity throws, this line is never reached and the dialog stays open.
                dialog.dismiss();
                break;
            default:
                // The stored view holds the number to call
                TextView nameTextView = (TextView) this.view;

                // Same as action 4, except the owner is a FavoritesAdapter.
                FavoritesAdapter adapter = (FavoritesAdapter) ((ContactClickListener) listener).owner;

                String c = nameTextView.getText().toString();
                // call selected number
                Intent callIntent2 = new Intent("android.intent.action.CALL");
                callIntent2.setData(Uri.parse("tel:" + c));
                adapter.activity.startActivity(callIntent2);
                dialog.dismiss();
                break;
        }
    }
}
