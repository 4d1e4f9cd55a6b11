/*
 * Handles a dialog button in the add-contact flow. Case 0 swaps the current dialog for a new input
 * dialog whose two frame views both get child listeners built with case 10, and any other case
 * only dismisses. The new dialog's width follows the owner activity's visible window frame.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.util.DialogHelper;

public final class DialogSubmitClickListener implements View.OnClickListener {
    /**
     * Only 0 opens the follow-up dialog, and any other value closes this one.
     */
    public final int caseId;
    public final AddContactClickListener owner;
    public final Dialog dialog;

    public DialogSubmitClickListener(AddContactClickListener owner, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                Rect rect = new Rect();
                Window window = owner.activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);

                Dialog dialog1 = new Dialog(owner.activity, 2132017451);

                DialogHelper.prepareDialog(dialog1, 1, false, true, 2131558467).addFlags(2);
                // The width is 90 percent of the visible frame, truncated: 1080 px gives 972 px.
                EditText editText = (EditText) DialogHelper.layoutAndFindView(dialog1.getWindow(), (int) (0.9 * rect.width()),
                        -2, dialog1, 2131362109);

                FrameLayout frameLayout = dialog1.findViewById(2131362152);
                frameLayout.setOnClickListener(new ContactFieldClickListener(this, editText, dialog1, 10));
                FrameLayout frameLayout1 = dialog1.findViewById(2131362151);
                frameLayout1.setOnClickListener(new ListItemClickListener(this, dialog1, 10));
                // Dismissed only after both frame views have listeners.
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
