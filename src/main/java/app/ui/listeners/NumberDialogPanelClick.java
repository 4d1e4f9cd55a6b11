package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.util.DialogHelper;

import com.zentarel.recentdialer.R;

/**
 * Actions 0 and 2 each open the name-entry dialog. They differ only in the codes given to OK (28
 * and 29) and Cancel (15 and 16). Action 1 and any other value only dismiss.
 */
public final class NumberDialogPanelClick implements View.OnClickListener {
    public final EditContactClickListener host;
    public final Dialog dialog;
    public final int action;

    public NumberDialogPanelClick(EditContactClickListener addressAdapter2,  Dialog dialog, int i) {
        this.action = i;

        this.host = addressAdapter2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Get the window's visible display frame
                Rect displayFrame = new Rect();
                // The dialog width is 90% of the visible frame; for example, a 1080 px frame gives
                // 972 px.
                host.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);

                // Initialize the name dialog
                Dialog nameDialog = new Dialog(host.activity, R.style.AddAccountTheme);

                // Set up the initial dialog properties with the layout for the name dialog
                Window selectNumberDialogWindow = DialogHelper.createDialog(nameDialog, 1, false, true, R.layout.dialog_name_text_field);

                // Dim the content behind the dialog
                selectNumberDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // Size the dialog window and find its text field
                EditText nameInput = (EditText) DialogHelper.setupDialogView(
                        nameDialog.getWindow(), (int) (displayFrame.width() * 0.9),  // Set dialog width to 90% of screen width
                        WindowManager.LayoutParams.WRAP_CONTENT, nameDialog, R.id.dialog_name_edit_text);

                // Set up the "OK" button
                FrameLayout frameLayout = nameDialog.findViewById(R.id.dialog_name_edit_ok);
                // OK is wired before Cancel here, but the order has no effect because both run
                // only on later clicks.
                frameLayout.setOnClickListener(new DialogActionListener(this,nameInput,nameDialog, 28));
                // Set up the "Cancel" button
                ((FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 15, nameDialog));

                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                break;

            // Action 1 and the default branch behave the same, closing only the dialog passed in.
            case 1:
                dialog.dismiss();
                break;

            // Same flow as branch 0, but with its own codes so its OK and Cancel reach different
            // handlers.
            case 2:
                // Get the window's visible display frame
                Rect displayFrame4 = new Rect();
                host.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame4);

                // Initialize the name dialog
                Dialog nameDialog2 = new Dialog(host.activity, R.style.AddAccountTheme);

                // Set up the initial dialog properties with the layout for the name dialog
                Window selectNumberDialogWindow3 = DialogHelper.createDialog(nameDialog2, 1, false, true, R.layout.dialog_name_text_field);

                // Dim the content behind the dialog
                selectNumberDialogWindow3.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // Size the dialog window and find its text field
                EditText nameInput2 = (EditText) DialogHelper.setupDialogView(
                        nameDialog2.getWindow(), (int) (displayFrame4.width() * 0.9),  // Set dialog width to 90% of screen width
                        WindowManager.LayoutParams.WRAP_CONTENT, nameDialog2, R.id.dialog_name_edit_text);


                // Set up the "OK" button
                FrameLayout noBtn4 = (FrameLayout) nameDialog2.findViewById(R.id.dialog_name_edit_ok);

                // Code 29 here versus 28 in branch 0 is the only thing that tells the two OK
                // handlers apart.
                noBtn4.setOnClickListener(new DialogActionListener(this,nameInput2,nameDialog2, 29));

                // Set up the "Cancel" button
                ((FrameLayout) nameDialog2.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 16, nameDialog2));

                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
