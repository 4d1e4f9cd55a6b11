/*
 * Handles a tap in a dialog opened through a LabelPickerClickListener. Type 0 builds a second,
 * untitled dialog with one text field and ok and cancel buttons, then dismisses the first; every
 * other type only dismisses the dialog it was given.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;
import app.ui.listeners.DialogLayoutHelper;

public final class ContactDialogClickListener implements View.OnClickListener {

    public final int type;
    public final LabelPickerClickListener listener;
    public final Dialog dialog;


    public ContactDialogClickListener(LabelPickerClickListener listener, Dialog dialog, int type) {
        this.type = type;
        this.listener = listener;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {

            case 0: {
                // opens the custom label input dialog and closes this one
                Rect rp = new Rect();
                // The new dialog is sized from the visible frame of the activity window, at 90% of
                // its width with truncation, as in the label dialogs.
                Window winp = listener.activity.getWindow();
                View root = winp.getDecorView();
                root.getWindowVisibleDisplayFrame(rp);
                Dialog adialog = new Dialog(listener.activity, R.style.Dialog_Style);
                DialogLayoutHelper.prepareDialog(adialog, Window.FEATURE_NO_TITLE, false, true, R.layout.add_dialog).addFlags(2);
                int rps = (int) ((double) rp.width() * 0.9D);
                // input_option must be an EditText in add_dialog or the cast throws. The field and
                // the new dialog go to DialerActionClick on ok, and GenericClickListener code 17
                // takes cancel.
                final EditText addtxt = (EditText) DialogLayoutHelper.resizeAndFind(adialog.getWindow(), rps, -2, adialog, R.id.input_option);
                final FrameLayout confm = adialog.findViewById(R.id.ok_btn);
                FrameLayout cancl = adialog.findViewById(R.id.cancel_btn);
                confm.setOnClickListener(new DialerActionClick(this, addtxt, adialog, 0));
                cancl.setOnClickListener(new GenericClickListener(this, 17, adialog));
                // The dialog passed in is dismissed last, after the new dialog and its buttons are
                // set up.
                dialog.dismiss();
                break;
            }

            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
