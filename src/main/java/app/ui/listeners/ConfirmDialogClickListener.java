/*
 * With target 0, opens an input dialog sized to 90% of the activity's visible window width and
 * hands its EditText and two buttons to ContactFieldClickListener and ListItemClickListener. It
 * then dismisses the clicked dialog. The activity is reached by casting the parent's target to
 * AddContactClickListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.dialog.OptionClickListener;

/**
 * Twin of AddContactDialogClickListener, apart from the codes given to the edit dialog's buttons (18
 * and 17). Any target other than 0 only dismisses.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int target;
    public final OptionClickListener parent;

    @Override
    public final void onClick(View view) {

        switch (this.target) {
            case 0:

                Rect rect = new Rect();
                // A parent whose target is not an AddContactClickListener makes the casts below
                // throw ClassCastException.
                OptionClickListener optionClickListener = this.parent;
                ((AddContactClickListener)optionClickListener.target).activity.getWindow().
                        getDecorView().
                        getWindowVisibleDisplayFrame(rect);

                Dialog dialog5 = new Dialog(((AddContactClickListener)optionClickListener.
                        target).activity, 2132017451);
                DialogLayoutHelper.DialogHelper.setupDialog(dialog5, 1, false, true, 2131558467).addFlags(2);
                // Width is rect.width() times 0.9, truncated, e.g. 720 gives 648; the view
                // returned by the helper is cast to EditText and shared with the first button's
                // listener.
                EditText editText = (EditText) DialogLayoutHelper.DialogHelper.resizeAndFind(dialog5.getWindow(), (int) (rect.width() * 0.9), -2, dialog5, 2131362109);
                ((FrameLayout) dialog5.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, editText, dialog5, 18));
                ((FrameLayout) dialog5.findViewById(2131362151)).setOnClickListener(new ListItemClickListener(this, dialog5, 17));

                // Each branch ends by dismissing the clicked dialog, so it closes whatever the
                // target.
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

    public ConfirmDialogClickListener(OptionClickListener cl, Dialog dialog_5, int i) {
        this.target = i;
        this.parent = cl;
        this.dialog = dialog_5;
    }
}
