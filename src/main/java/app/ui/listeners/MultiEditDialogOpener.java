/*
 * Handles clicks in a LabelPickerClickListener's picker dialog, with two input-dialog branches.
 * Modes 0 and 2 each read the owner activity's visible window frame and build an input dialog 90%
 * that wide. Each attaches OK and cancel listeners built around this opener, then dismisses the
 * picker. Mode 0 passes codes 8 and 26 and mode 2 passes 9 and 27; nothing else differs. Mode 1
 * and all other values only dismiss the picker.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;

public final class MultiEditDialogOpener implements View.OnClickListener {
    /**
     * 0 and 2 open an input dialog, and 1 and all other values close the picker only.
     */
    public final int mode;
    public final Dialog dialog;
    public final LabelPickerClickListener owner;
    public MultiEditDialogOpener(LabelPickerClickListener owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LabelPickerClickListener owner = this.owner;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Opens a text input dialog at 90% of the visible width, then closes this one
                Rect firstFrame = new Rect();
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(firstFrame);
                Dialog firstDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(firstDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Width example: a 1080 px visible frame gives 972 px. The fractional part is
                // dropped by the int cast, so 1085 px gives 976. The -2 equals WRAP_CONTENT.
                EditText firstInput = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(firstDialog.getWindow(), (int)((double)firstFrame.width() * 0.9D), -2, firstDialog, R.id.etInput);
                ((FrameLayout) firstDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, firstInput, firstDialog, 8));
                ((FrameLayout) firstDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, firstDialog, 26));
                dialog.dismiss();
                return;
            // Behaves exactly like the default branch.
            case 1:
                dialog.dismiss();
                return;
            case 2:
                // Each click builds a new Rect and dialog, so repeated clicks create separate
                // input dialogs.
                Rect secondFrame = new Rect();
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(secondFrame);
                Dialog secondDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(secondDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                EditText secondInput = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(secondDialog.getWindow(), (int)((double)secondFrame.width() * 0.9D), -2, secondDialog, R.id.etInput);
                ((FrameLayout) secondDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, secondInput, secondDialog, 9));
                ((FrameLayout) secondDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, secondDialog, 27));
                // The picker is dismissed last, so a failure while building the second input
                // dialog leaves it open.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
