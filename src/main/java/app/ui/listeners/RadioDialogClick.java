package app.ui.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Calendar;

import app.util.DialogHelper;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

/**
 * Action 0 opens the label radio dialog with the current label preselected. Any other value opens
 * a birth-date picker limited to today or earlier.
 */
public final class RadioDialogClick implements View.OnClickListener {
    public final EditContactClickListener host;
    public final int action;

    public RadioDialogClick(EditContactClickListener addressAdapter3, int i) {
        this.action = i;

        this.host = addressAdapter3;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The picker labels the row whose label was tapped.
                host.activity.secondPhoneticNameView = (TextView) view;
                // Create a rectangle to hold the visible display frame
                Rect displayFrame = new Rect();
                // The dialog width is 90% of the visible frame; for example, a 1440 px frame gives
                // (int)(1440 * 0.9) = 1296 px.
                host.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);

                // Create a dialog instance using EditContact_Activity as the context and a custom style (R.style.AddAccountTheme)
                Dialog dialog = new Dialog(host.activity, R.style.AddAccountTheme);

                // Create the base dialog setup using the helper class
                Window selectRadioDialogWindow = DialogHelper.createDialog(
                        dialog,
                        1,
                        false,
                        true,
                        R.layout.dialog_select_radio    // Layout resource
                );

                // Dim the content behind the dialog
                selectRadioDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // Size the dialog window and find the radio group that holds all the radio buttons
                RadioGroup radioGroup = (RadioGroup) DialogHelper.setupDialogView(
                        dialog.getWindow(), (int) (displayFrame.width() * 0.9),  // Set dialog width to 90% of screen width
                        WindowManager.LayoutParams.WRAP_CONTENT, dialog, R.id.selectRadioDialogGroup);


                // Define the radio button views using their IDs from the inflated layout
                // Cast each found view to RadioButton so that we can set its checked state and listen for clicks
                RadioButton mobileRadio = (RadioButton) dialog.findViewById(R.id.selectRadioDialogMobile);

                RadioButton homeRadio = (RadioButton) dialog.findViewById(R.id.selectRadioDialogHome);

                RadioButton workRadio = (RadioButton) dialog.findViewById(R.id.selectRadioDialogWork);
                // Tapping this last button opens the free-text name dialog
                // (NameDialogPanelSaveClick action 0), which also closes this radio dialog. Cancel
                // uses action 1 and only dismisses. OK receives the radio group so code 21 can
                // read the checked button.
                RadioButton otherRadio = (RadioButton) dialog.findViewById(R.id.selectRadioDialogOther);

                // Retrieve the current label from the helper
                String currentType = host.activity.helper.getEventLabel();

                // Check the radio button that matches the current label
                if (currentType.equals(host.activity.getString(R.string.phonetic_name))) {
                    // getEventLabel() must not return null, or the equals call above throws. The first
                    // three matches also rewrite secondPhoneticNameView with the matched string; the
                    // nickname match only checks the button.
                    mobileRadio.setChecked(true);
                    // Update the text view to reflect the selected option
                    host.activity.secondPhoneticNameView.setText(host.activity.getString(R.string.phonetic_name));

                } else if (currentType.equals(host.activity.getString(R.string.phonetic_first))) {
                    homeRadio.setChecked(true);
                    // Update the text view to reflect the selected option
                    host.activity.secondPhoneticNameView.setText(host.activity.getString(R.string.phonetic_first));

                } else if (currentType.equals(host.activity.getString(R.string.phonetic_last))) {
                    workRadio.setChecked(true);
                    // Update the text view to reflect the selected option
                    host.activity.secondPhoneticNameView.setText(host.activity.getString(R.string.phonetic_last));

                } else if (currentType.equals(host.activity.getString(R.string.nickname))) {
                    // If the label matches none of the four strings, no button is checked here.
                    otherRadio.setChecked(true);
                }
                // Set an onClickListener for the otherRadio (last radio button)
                otherRadio.setOnClickListener(new NameDialogPanelSaveClick(this,dialog,0));

                // Set an onClickListener for the cancel button
                ((FrameLayout) dialog.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new NameDialogPanelSaveClick(this,dialog,1));

                ((FrameLayout) dialog.findViewById(R.id.dialog_name_edit_ok)).setOnClickListener(new DialogActionListener(this,dialog,radioGroup,21));

                break;
            // The listener (code 4) and the initial date both come from the activity's calendar.
            default:
                // Date picker for date of birth


                EditContact_Activity addContactActivity = host.activity;
                // The date goes to the row whose date was tapped.
                addContactActivity.nicknameLabel = (TextView) view;


                // Set up the callback for when the user selects a date in the DatePickerDialog
                DateSetListener dateSetListener = new DateSetListener(this, 4);


                // Retrieve the year, month, and day from the activity's calendar
                int year = host.activity.calendar.get(Calendar.YEAR); // Get the year
                // Calendar.MONTH is 0-based, which is the form DatePickerDialog expects, so no +1
                // is needed; for example, March is 2.
                int month = host.activity.calendar.get(Calendar.MONTH); // Get the month (0-indexed)
                int day = host.activity.calendar.get(Calendar.DAY_OF_MONTH); // Get the day of the month

                // Create a DatePickerDialog with a pre-defined style
                // The dialog will be used to select a date.
                addContactActivity.datePickerDialog = new DatePickerDialog(
                        host.activity,                     // Reference to the activity
                        R.style.DialogAnimation,       // A custom style for the dialog
                        dateSetListener,               // Listener that triggers when a date is selected
                        year, month, day               // Year, month, and day to initialize the dialog
                );


                // The dialog is stored on the activity and read back from there. A maximum of now
                // stops future birth dates from being picked.
                host.activity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                // Display the date picker dialog to the user
                host.activity.datePickerDialog.show();
                break;
        }
    }
}
