/*
 * Uses the FieldPickerListener owner's activity twice: its window's visible frame fixes the input
 * dialog's width, and it is the context for the new dialog. The picker dialog passed in is
 * dismissed on each click path. The new dialog's OK and cancel frames get listeners built around
 * this opener with codes 6 and 25, which no other opener in this package uses.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;

/**
 * FieldPickerListener counterpart of EventEditDialogOpener. Only mode 0 opens the input dialog;
 * every other mode just dismisses the picker.
 */
public final class AltEventEditDialogOpener implements View.OnClickListener {
    /**
     * Only 0 builds the input dialog; no other value is checked.
     */
    public final int mode;
    public final Dialog dialog;
    public final FieldPickerListener owner;
    public AltEventEditDialogOpener(FieldPickerListener owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Opens a text input dialog at 90% of the visible width, then closes this one
                Rect visibleFrame = new Rect();
                FieldPickerListener owner = this.owner;
                // The visible display frame leaves out areas such as system bars, so the 90% width
                // follows the space actually available. For example, 720 px visible gives 648 px.
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                Dialog inputDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(inputDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                EditText input = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(inputDialog.getWindow(), (int)((double)visibleFrame.width() * 0.9D), -2, inputDialog, R.id.etInput);
                ((FrameLayout) inputDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, input, inputDialog, 6));
                ((FrameLayout) inputDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, inputDialog, 25));
                // Closing the picker comes last, so a failure while building the input dialog
                // leaves the picker on screen.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
