/*
 * Handles the two buttons of a label picker built for a FieldPickerListener. Action 0 replaces the
 * picker with a text-input dialog, and any other action only closes it. The input dialog is built
 * on the owner's activity, and its two buttons get listeners that receive this object, the
 * EditText and the new dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.util.DialogHelper;

public final class AltContactDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FieldPickerListener owner;
    public final Dialog dialog;

    public AltContactDialogClickListener(FieldPickerListener fieldPickerListener, Dialog dialog, int action) {
        this.action = action;
        this.owner = fieldPickerListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            default: {
                dialog.dismiss();
                return;
            }
            case 0: {
                Rect rect = new Rect();
                View decorView = this.owner.activity.getWindow().getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog inputDialog = new Dialog(this.owner.activity, 2132017451);
                Window window = DialogHelper.createWindow(inputDialog, 1, false, true, 2131558467);
                window.addFlags(2);
                // The width is ninety percent of the visible frame width, truncated to an int, so
                // a 1080-pixel frame gives 972.
                int width = (int) ((double) rect.width() * 0.9);
                EditText editText = (EditText) DialogHelper.bindDialogView(inputDialog.getWindow(), width, -2, inputDialog, 2131362109);
                ((FrameLayout) inputDialog.findViewById(2131362152)).setOnClickListener(new DialerActionClick(this, editText, inputDialog, 2));
                ((FrameLayout) inputDialog.findViewById(2131362151)).setOnClickListener(new GenericClickListener(this, 18, inputDialog));
                // The picker is dismissed last, after the input dialog and its button listeners
                // are in place.
                dialog.dismiss();
            }
        }
    }
}
