/*
 * Handles a click in an option dialog. Target 0 opens a second input dialog sized from the
 * activity's visible window, gives its two buttons listeners coded 16 and 15, then dismisses the
 * clicked dialog; any other target only dismisses it. The activity is reached through the parent's
 * target, which is cast to AddContactClickListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.dialog.OptionClickListener;

public final class AddContactDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int target;
    public final OptionClickListener parent;

    @Override
    public final void onClick(View view) {

        switch (this.target) {
            case 0:
                // rect receives the visible area of the activity window; its width times 0.9,
                // truncated, becomes the new dialog's width, e.g. 1080 gives 972.
                Rect rect = new Rect();
                // The cast on parent.target throws ClassCastException if the parent was built
                // around any other listener type.
                OptionClickListener optionClickListener = this.parent;
                ((AddContactClickListener)optionClickListener.target).activity.getWindow().getDecorView().
                        getWindowVisibleDisplayFrame(rect);

                Dialog dialog5 = new Dialog(((AddContactClickListener)optionClickListener.target).activity, 2132017451);
                DialogLayoutHelper.DialogHelper.setupDialog(dialog5, 1, false, true, 2131558467).addFlags(2);
                EditText editText = (EditText) DialogLayoutHelper.DialogHelper.resizeAndFind(dialog5.getWindow(), (int) (rect.width() * 0.9), -2, dialog5, 2131362109);
                ((FrameLayout) dialog5.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, editText, dialog5, 16));
                ((FrameLayout) dialog5.findViewById(2131362151)).setOnClickListener(new ListItemClickListener(this, dialog5, 15));
                // Both branches end by dismissing the clicked dialog, so it never stays open after
                // a click.
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

    public AddContactDialogClickListener(OptionClickListener cl, Dialog dialog5, int i) {
        this.target = i;
        this.parent = cl;
        this.dialog = dialog5;
    }
}
