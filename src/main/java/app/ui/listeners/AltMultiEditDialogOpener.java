/*
 * Handles clicks in a FieldPickerListener's picker dialog, with two separate input-dialog
 * branches. Modes 0 and 2 each measure the owner activity's visible window frame and build an
 * input dialog 90% that wide. Each then wires the dialog's OK and cancel frames to listeners built
 * around this opener, and then dismisses the picker. The two branches differ only in the codes
 * they pass: 10 and 28 for mode 0, 11 and 29 for mode 2. Mode 1 and any other value only dismiss
 * the picker.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;

public final class AltMultiEditDialogOpener implements View.OnClickListener {
    /**
     * Selects the branch. 0 and 2 open an input dialog, and 1 and all other values close the
     * picker without opening anything.
     */
    public final int mode;
    public final Dialog dialog;
    public final FieldPickerListener owner;
    public AltMultiEditDialogOpener(FieldPickerListener owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FieldPickerListener owner = this.owner;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Opens a text input dialog at 90% of the visible width, then closes this one
                Rect firstFrame = new Rect();
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(firstFrame);
                Dialog firstDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(firstDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Width example: a 1440 px visible frame gives 1440 × 0.9 = 1296.0, cast to 1296.
                // The -2 height equals WRAP_CONTENT.
                EditText firstInput = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(firstDialog.getWindow(), (int)((double)firstFrame.width() * 0.9D), -2, firstDialog, R.id.etInput);
                ((FrameLayout) firstDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, firstInput, firstDialog, 10));
                ((FrameLayout) firstDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, firstDialog, 28));
                dialog.dismiss();
                return;
            // Listed explicitly, yet it does the same as the default branch.
            case 1:
                dialog.dismiss();
                return;
            case 2:
                // A fresh Rect and dialog are made for each click, so every opener click produces
                // its own input dialog.
                Rect secondFrame = new Rect();
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(secondFrame);
                Dialog secondDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(secondDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                EditText secondInput = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(secondDialog.getWindow(), (int)((double)secondFrame.width() * 0.9D), -2, secondDialog, R.id.etInput);
                ((FrameLayout) secondDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, secondInput, secondDialog, 11));
                ((FrameLayout) secondDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, secondDialog, 29));
                // Dismissing after the wiring means an exception during the build leaves the
                // picker open.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
