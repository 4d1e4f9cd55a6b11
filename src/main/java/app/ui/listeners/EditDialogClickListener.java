/*
 * Handles a click in a dialog belonging to AddContactClickListener. Targets 0 and 2 open a second
 * input dialog sized to 90% of the activity's visible window width and wire its two buttons, and
 * every target ends by dismissing the clicked dialog. The two opening targets differ only in the
 * codes they pass on: 14 and 12 for target 0, 15 and 13 for target 2. Target 1 and unlisted values
 * only dismiss.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class EditDialogClickListener implements View.OnClickListener {
    public final int target;
    public final AddContactClickListener parent;
    public final Dialog dialog;

    public EditDialogClickListener(AddContactClickListener parent, Dialog dialog, int target) {
        this.target = target;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.target) {
            case 0: {
                Rect rect = new Rect();
                parent.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Dialog editDialog = new Dialog(parent.activity, 2132017451);
                DialogLayoutHelper.DialogHelper.setupDialog(editDialog, 1, false, true, 2131558467).addFlags(2);
                // Width is the visible frame width times 0.9, truncated, e.g. 1080 gives 972. The
                // EditText found in the new dialog goes to the first button's listener along with
                // this listener and code 14.
                EditText editText = (EditText) DialogLayoutHelper.DialogHelper.resizeAndFind(editDialog.getWindow(),
                        (int) (rect.width() * 0.9), -2, editDialog, 2131362109);
                ((FrameLayout) editDialog.findViewById(2131362152))
                        .setOnClickListener(new ContactFieldClickListener(this, editText, editDialog, 14));
                ((FrameLayout) editDialog.findViewById(2131362151))
                        .setOnClickListener(new ListItemClickListener(this, editDialog, 12));
                // Each case returns after dismissing, so none falls through into the next.
                this.dialog.dismiss();
                return;
            }
            case 1:
                this.dialog.dismiss();
                return;
            // Same steps as case 0, differing only in codes 15 and 13.
            case 2: {
                Rect rect = new Rect();
                parent.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Dialog editDialog = new Dialog(parent.activity, 2132017451);
                DialogLayoutHelper.DialogHelper.setupDialog(editDialog, 1, false, true, 2131558467).addFlags(2);
                EditText editText = (EditText) DialogLayoutHelper.DialogHelper.resizeAndFind(editDialog.getWindow(),
                        (int) (rect.width() * 0.9), -2, editDialog, 2131362109);
                ((FrameLayout) editDialog.findViewById(2131362152))
                        .setOnClickListener(new ContactFieldClickListener(this, editText, editDialog, 15));
                ((FrameLayout) editDialog.findViewById(2131362151))
                        .setOnClickListener(new ListItemClickListener(this, editDialog, 13));
                this.dialog.dismiss();
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
