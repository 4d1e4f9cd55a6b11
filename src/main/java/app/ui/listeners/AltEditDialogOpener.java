/*
 * Turns a click in a picker dialog owned by a FieldPickerListener into either a follow-up text
 * input dialog or a plain close. In mode 0 it reads the visible window frame of the owner's
 * activity and builds an input dialog 90% that wide. It then attaches listeners to the OK and
 * cancel frames, each built around this opener with codes 2 and 22, and dismisses the picker.
 * Every other mode only dismisses the picker.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentarel.recentdialer.R;

public final class AltEditDialogOpener implements View.OnClickListener {
    /**
     * Set once by the creator. Only 0 takes the input-dialog branch; any other value closes the
     * picker.
     */
    public final int mode;
    public final Dialog dialog;
    public final FieldPickerListener owner;
    public AltEditDialogOpener(FieldPickerListener owner, Dialog dialog, int mode) {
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
                owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                Dialog inputDialog = new Dialog(owner.activity, R.style.MyAlertDialog);
                dialoglayouthelper.DialogHelper.setUpDialog(inputDialog, 1, false, true, R.layout.dialog_save_option)                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Width example: a visible frame 1080 px wide gives 1080 × 0.9 = 972.0, cast to
                // 972. A 1085 px frame gives 976.5, truncated to 976. The -2 equals the
                // framework's WRAP_CONTENT value.
                EditText input = (EditText) dialoglayouthelper.DialogHelper.sizeWindowAndFindView(inputDialog.getWindow(), (int)((double)visibleFrame.width() * 0.9D), -2, inputDialog, R.id.etInput);
                ((FrameLayout) inputDialog.findViewById(R.id.frame_ok)).setOnClickListener(new DialogActionListener(this, input, inputDialog, 2));
                ((FrameLayout) inputDialog.findViewById(R.id.frame_no)).setOnClickListener(new ListItemClickListener(this, inputDialog, 22));
                // The picker is dismissed only after the input dialog and its listeners are built,
                // so an exception while building leaves the picker open.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
