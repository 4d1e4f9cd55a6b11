package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.dialog.OptionClickListener;
import app.util.DialogHelper;

import com.zentarel.recentdialer.R;

/**
 * Actions 0 and 2 each open the name-entry dialog. They differ only in the codes given to OK (22
 * and 23) and Cancel (10 and 11). Action 1 and any other value only dismiss.
 */
public final class PhoneDialogClick implements View.OnClickListener {
    public final OptionClickListener host;
    public final Dialog dialog;
    public final int action;

    /**
     * host.target must be an EditContactClickListener, because branches 0 and 2 cast it on every click.
     */
    public PhoneDialogClick(OptionClickListener addressAdapter,  Dialog dialog, int i) {
        this.action = i;
        this.host = addressAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The dialog width is 90% of the visible frame; for example, a 1080 px frame gives 972
            // px.
            case 0:
                // Get the window's visible display frame
                Rect displayFrame = new Rect();
                ((EditContactClickListener) host.target).activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);

                // Initialize the name dialog
                Dialog nameDialog = new Dialog(((EditContactClickListener) host.target).activity, R.style.AddAccountTheme);

                // Set up the initial dialog properties with the layout for the name dialog
                Window selectNumberDialogWindow = DialogHelper.createDialog(nameDialog, 1, false, true, R.layout.dialog_name_text_field);

                // Dim the content behind the dialog
                selectNumberDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // Size the dialog window and find its text field
                EditText nameInput = (EditText) DialogHelper.setupDialogView(
                        nameDialog.getWindow(), (int) (displayFrame.width() * 0.9),  // Set dialog width to 90% of screen width
                        WindowManager.LayoutParams.WRAP_CONTENT, nameDialog, R.id.dialog_name_edit_text);


                // Set up the "Cancel" button
                ((FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 10, nameDialog));

                // Here OK is wired after Cancel. The order has no effect, since both listeners run
                // only on later clicks.
                FrameLayout frameLayout = nameDialog.findViewById(R.id.dialog_name_edit_ok);
                frameLayout.setOnClickListener(new DialogActionListener(this,nameInput,nameDialog, 22));
                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                // The calling dialog closes only after the new one is wired.
                break;

            case 1:
                dialog.dismiss();
                break;

            // Same flow as branch 0, but with its own codes so OK and Cancel reach different
            // branches.
            case 2:
                // Get the window's visible display frame
                Rect displayFrame4 = new Rect();
                ((EditContactClickListener) host.target).activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame4);

                // Initialize the name dialog
                Dialog nameDialog2 = new Dialog(((EditContactClickListener) host.target).activity, R.style.AddAccountTheme);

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

                // Code 23 here versus 22 in branch 0 is the only thing that tells the two OK
                // handlers apart.
                noBtn4.setOnClickListener(new DialogActionListener(this,nameInput2,nameDialog2, 23));

                // Set up the "Cancel" button
                ((FrameLayout) nameDialog2.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 11, nameDialog2));

                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
