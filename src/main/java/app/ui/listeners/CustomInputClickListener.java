/*
 * Reacts to a click according to the variant fixed at construction. Variant 0 measures the visible
 * frame of the owner's activity window, builds a second dialog sized from that frame around a text
 * field, and hooks two of its frames to listeners that receive this listener and the new dialog.
 * Every other variant only dismisses the dialog held here.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.helpers.DialogHelper;

public final class CustomInputClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    public final FieldPickerListener owner;

    public CustomInputClickListener(FieldPickerListener fieldPickerListener, Dialog dialog, int variant) {
        this.variant = variant;
        this.owner = fieldPickerListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                Rect rect = new Rect();
                FieldPickerListener fieldPickerListener = this.owner;
                // The visible frame is the part of the window not covered by system decorations;
                // e.g. a 1080-pixel-wide frame gives a 972-pixel dialog.
                fieldPickerListener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Dialog dialog = new Dialog(fieldPickerListener.activity, 2132017451);
                Window window = DialogHelper.setUpDialogWithFeature(dialog, 1, false, true, 2131558467);
                window.addFlags(2);
                // The dialog spans 90% of the visible width
                EditText editText = (EditText) DialogHelper.sizeAndFindView(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362109);
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, editText, dialog, 28));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new ListItemClickListener(this, dialog, 20));
                // Both branches end by closing the held dialog; here that happens only after the
                // new dialog is fully wired.
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
