/*
 * Turns a label picker on the add-contact form into a text-input dialog. The new dialog's confirm
 * frame gets ContactFieldClickListener action 0 with the EditText, and its other frame gets
 * ListItemClickListener action 2. The activity is reached by casting the OptionClickListener's
 * target to AddContactClickListener at each use.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.dialog.OptionClickListener;
import app.util.DialogHelper;

/**
 * Same flow as AltContactDialogClickListener, but for an OptionClickListener whose target must be an
 * AddContactClickListener. Action 0 opens the custom-label input, and any other action only closes
 * the picker.
 */
public final class EditContactDialogListener implements View.OnClickListener {
    public final int action;
    public final OptionClickListener owner;
    public final Dialog dialog;

    public EditContactDialogListener(OptionClickListener optionClickListener, Dialog dialog, int action) {
        this.action = action;
        this.owner = optionClickListener;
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
                View decorView = ((AddContactClickListener) this.owner.target).activity.getWindow().getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog inputDialog = new Dialog(((AddContactClickListener) this.owner.target).activity, 2132017451);
                Window window = DialogHelper.createWindow(inputDialog, 1, false, true, 2131558467);
                window.addFlags(2);
                // The width is ninety percent of the visible frame width, truncated, so 1080
                // pixels give 972.
                int width = (int) ((double) rect.width() * 0.9);
                EditText editText = (EditText) DialogHelper.bindDialogView(inputDialog.getWindow(), width, -2, inputDialog, 2131362109);
                ((FrameLayout) inputDialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, editText, inputDialog, 0));
                ((FrameLayout) inputDialog.findViewById(2131362151)).setOnClickListener(new ListItemClickListener(this, inputDialog, 2));
                // ContactFieldClickListener was given the input dialog, not this picker, so
                // confirming closes the input dialog. The picker itself closes here, once the
                // input dialog is wired.
                dialog.dismiss();
            }
        }
    }
}
