/*
 * Builds a text-entry dialog when action 0 is clicked, sizing it from the host activity's visible
 * window and giving its OK and Cancel buttons listeners built with this instance, then dismisses
 * the dialog held by this listener. Any other action only dismisses that held dialog.
 */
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

public final class NumberDialogClick implements View.OnClickListener {
    public final EditContactClickListener host;
    public final Dialog dialog;
    public final int action;

    public NumberDialogClick(EditContactClickListener addressAdapter2,  Dialog dialog, int i) {
        this.action = i;

        this.host = addressAdapter2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Rect displayFrame = new Rect();
                // The frame's width is read before the new dialog exists and fixes that dialog's
                // width below.
                host.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);

                Dialog nameDialog = new Dialog(host.activity, R.style.AddAccountTheme);

                Window selectNumberDialogWindow = DialogHelper.createDialog(nameDialog, 1, false, true, R.layout.dialog_name_text_field);

               selectNumberDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                // A 1080-pixel frame gives 1080 * 0.9 = 972.0, cast to 972; the cast truncates, so
                // 1001 gives 900.
                EditText nameInput = (EditText) DialogHelper.setupDialogView(
                        nameDialog.getWindow(), (int) (displayFrame.width() * 0.9),  // Set dialog width to 90% of screen width
                        WindowManager.LayoutParams.WRAP_CONTENT, nameDialog, R.id.dialog_name_edit_text);


                FrameLayout noBtn2 = (FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_ok);

                // OK passes the text field and the new dialog to DialogActionListener with code
                // 24.
                noBtn2.setOnClickListener(new DialogActionListener(this,nameInput,nameDialog, 24));

                // Set up the "Cancel" button
                ((FrameLayout) nameDialog.findViewById(R.id.dialog_name_edit_cancel)).setOnClickListener(new GenericClickListener(this, 13, nameDialog));

                // Dismiss the main dialog (dialog)
                dialog.dismiss();


                break;
            default:
                // Dismissing without building anything covers every action but 0.
                dialog.dismiss();
                break;
        }
    }
}
