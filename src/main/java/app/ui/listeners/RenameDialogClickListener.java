/*
 * Handles a dialog button reached through a ContactOptionsListener. Case 0 replaces the current
 * dialog with a new input dialog whose field view gets case 2 and whose list view gets case 4, and
 * any other case only dismisses. The activity comes from owner.owner, and its visible frame sets
 * the new dialog's width.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.util.DialogHelper;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final ContactOptionsListener owner;
    public final Dialog dialog;

    public RenameDialogClickListener(ContactOptionsListener owner, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                // This local copy hides the field of the same name, so the dismiss below closes
                // the dialog held by this listener.
                Dialog dialog = this.dialog;
                Rect rect = new Rect();
                Window window = owner.owner.activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);

                Dialog dialog1 = new Dialog(owner.owner.activity, 2132017451);

                DialogHelper.prepareDialog(dialog1, 1, false, true, 2131558467).addFlags(2);
                // The width is 90 percent of the visible frame, truncated: 800 px gives 720 px.
                EditText editText = (EditText) DialogHelper.layoutAndFindView(dialog1.getWindow(), (int) (0.9 * rect.width()),
                        -2, dialog1, 2131362109);

                FrameLayout frameLayout = dialog1.findViewById(2131362152);
                frameLayout.setOnClickListener(new ContactFieldClickListener(this, editText, dialog1, 2));
                FrameLayout frameLayout1 = dialog1.findViewById(2131362151);
                frameLayout1.setOnClickListener(new ListItemClickListener(this, dialog1, 4));
                // The old dialog closes only after the new dialog's two frame views have
                // listeners.
                dialog.dismiss();
                return;
            }
            default:
            {
                dialog.dismiss();
                return;
            }
        }
    }
}
