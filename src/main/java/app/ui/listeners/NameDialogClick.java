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
 * Click handler whose behaviour is fixed by action: 0 opens the name-entry dialog, and any other
 * value only dismisses the dialog passed in.
 */
public final class NameDialogClick implements View.OnClickListener {
    public final EditContactClickListener host;
    public final Dialog dialog;
    public final int action;

    /**
     * The fields are final, so the action chosen here decides what every later click does.
     */
    public NameDialogClick(EditContactClickListener addressAdapter2,  Dialog dialog, int i) {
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
                // The visible frame leaves out the system bars. Its width sets the dialog width
                // below; for example, a 1080 px frame gives (int)(1080 * 0.9) = 972 px.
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
                FrameLayout noBtn2 = (FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_ok);

                // OK gets this instance, the text field and the new dialog so it can read the
                // typed text. The code 12 picks its branch.
                noBtn2.setOnClickListener(new DialogActionListener(this, nameInput, nameDialog, 12));

                // Set up the "Cancel" button
                ((FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 0, nameDialog));

                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                // The calling dialog closes only after the name dialog is fully wired.
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
