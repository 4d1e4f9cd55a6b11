/*
 * Handles clicks in a picker dialog owned by a LabelPickerClickListener. Mode 0 reads the visible
 * window frame of the owner's activity and builds an input dialog 90% that wide. It wires that
 * dialog's OK and cancel frames to listeners built around this opener with codes 0 and 21, then
 * dismisses the picker. Any other mode only dismisses the picker.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;

public final class EditDialogOpener implements View.OnClickListener {
    /**
     * Only 0 leads to the input dialog; every other value falls to the default branch.
     */
    public final int mode;
    public final Dialog dialog;
    public final LabelPickerClickListener owner;
    public EditDialogOpener(LabelPickerClickListener owner, Dialog dialog, int mode) {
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
                LabelPickerClickListener owner = this.owner;
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                Dialog inputDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(inputDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Width example: an 800 px visible frame gives 800 × 0.9 = 720.0, so 720. A 1081
                // px frame gives 972.9, truncated to 972. The -2 equals WRAP_CONTENT.
                EditText input = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(inputDialog.getWindow(), (int)((double)visibleFrame.width() * 0.9D), -2, inputDialog, R.id.etInput);
                ((FrameLayout) inputDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, input, inputDialog, 0));
                ((FrameLayout) inputDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, inputDialog, 21));
                // The picker closes only after the new dialog is fully wired, so a failure during
                // setup keeps it open.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
