/*
 * Handles the buttons of a dialog in the add-contact flow. Cases 0 and 2 build a second dialog
 * sized to the visible window and hook its two frame views to a ContactFieldClickListener and a
 * ListItemClickListener. They then dismiss the first dialog, and every other case only dismisses
 * it. The activity is reached through owner.target, which must be an AddContactClickListener or
 * the cast fails.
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

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Set by the creator. 0 and 2 open the follow-up dialog, each passing different case numbers
     * to the child listeners, and any other value only closes the dialog.
     */
    public final int caseId;
    public final OptionClickListener owner;
    public final Dialog dialog;

    public DialogActionClickListener(OptionClickListener owner, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                Rect rect = new Rect();
                // The visible display frame leaves out the system decorations, so the new dialog's
                // width is scaled from the area actually on screen.
                Window window = ((AddContactClickListener) owner.target).activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);

                Dialog dialog1 = new Dialog(((AddContactClickListener) owner.target).activity, 2132017451);

                DialogHelper.prepareDialog(dialog1, 1, false, true, 2131558467).addFlags(2);
                // The width is 90 percent of the visible frame, truncated to an int: a 1080 px
                // frame gives 972 px.
                EditText editText = (EditText) DialogHelper.layoutAndFindView(dialog1.getWindow(), (int) (0.9 * rect.width()),
                        -2, dialog1, 2131362109);

                FrameLayout frameLayout = dialog1.findViewById(2131362152);
                // Both children receive this listener and the new dialog, and the field listener
                // also receives the EditText found above.
                frameLayout.setOnClickListener(new ContactFieldClickListener(this, editText, dialog1, 4));
                FrameLayout frameLayout1 = dialog1.findViewById(2131362151);
                frameLayout1.setOnClickListener(new ListItemClickListener(this, dialog1, 6));
                // The old dialog closes only after the new one has its click listeners.
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                Rect rect = new Rect();
                Window window = ((AddContactClickListener) owner.target).activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);

                Dialog dialog1 = new Dialog(((AddContactClickListener) owner.target).activity, 2132017451);

                DialogHelper.prepareDialog(dialog1, 1, false, true, 2131558467).addFlags(2);
                EditText editText = (EditText) DialogHelper.layoutAndFindView(dialog1.getWindow(), (int) (0.9 * rect.width()),
                        -2, dialog1, 2131362109);

                FrameLayout frameLayout = dialog1.findViewById(2131362152);
                // Same build as case 0, except the children receive 5 and 7 instead of 4 and 6.
                frameLayout.setOnClickListener(new ContactFieldClickListener(this, editText, dialog1, 5));
                FrameLayout frameLayout1 = dialog1.findViewById(2131362151);
                frameLayout1.setOnClickListener(new ListItemClickListener(this, dialog1, 7));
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
