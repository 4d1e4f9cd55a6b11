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
 * Action 0 opens the name-entry dialog; any other value only dismisses the dialog passed in.
 */
public final class NameDialogGroupClick implements View.OnClickListener {
    public final OptionClickListener host;
    public final Dialog dialog;
    public final int action;

    /**
     * host.target must be an EditContactClickListener, because each click in branch 0 casts it to that
     * type. Any other target type throws ClassCastException.
     */
    public NameDialogGroupClick(OptionClickListener addressAdapter2,  Dialog dialog, int i) {
        this.action = i;

        this.host = addressAdapter2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Sizing follows the visible frame; for example, a 720 px wide frame gives (int)(720 *
            // 0.9) = 648 px.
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


                // Set up the "OK" button
                FrameLayout noBtn2 = (FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_ok);

                // Code 14 selects the OK branch and code 1 the Cancel branch. These must stay
                // paired with this class's expected handling.
                noBtn2.setOnClickListener(new DialogActionListener(this,nameInput,nameDialog, 14));

                // Set up the "Cancel" button
                ((FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 1, nameDialog));

                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
