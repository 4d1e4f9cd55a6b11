/*
 * Handles clicks in a LabelPickerClickListener's picker dialog. Mode 0 sizes a new input dialog to
 * 90% of the owner activity's visible window width. It attaches listeners carrying this opener and
 * codes 4 and 23 to the dialog's OK and cancel frames, then dismisses the picker. Any other mode
 * just dismisses the picker.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;

public final class EventEditDialogOpener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 opens the input dialog.
     */
    public final int mode;
    public final Dialog dialog;
    public final LabelPickerClickListener owner;
    public EventEditDialogOpener(LabelPickerClickListener owner, Dialog dialog, int mode) {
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
                // The visible frame excludes system bars, so a 1200 px visible width yields an
                // input dialog 1080 px wide.
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                Dialog inputDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(inputDialog, 1, false, true, R.layout.dialog_save_option)            .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                EditText input = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(inputDialog.getWindow(), (int)((double)visibleFrame.width() * 0.9D), -2, inputDialog, R.id.etInput);
                ((FrameLayout) inputDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, input, inputDialog, 4));
                ((FrameLayout) inputDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, inputDialog, 23));
                // Placed after the build so an exception while creating the input dialog leaves
                // the picker showing.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
