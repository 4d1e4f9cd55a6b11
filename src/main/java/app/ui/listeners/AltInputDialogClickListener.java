/*
 * Click handler for a dialog owned by a LabelPickerClickListener host, branching on a fixed action
 * code. Code 0 builds a second, text-entry dialog sized from the host activity's visible window
 * frame. It wires that dialog's two FrameLayout views to a ContactFieldClickListener with code 26
 * and a ListItemClickListener with code 19, then dismisses the original dialog. Any other code
 * only dismisses the original.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.util.DialogHelper;

import com.zentarel.recentdialer.R;

public final class AltInputDialogClickListener implements View.OnClickListener {
    public final int action;
    public final LabelPickerClickListener host;
    public final Dialog dialog;

    public AltInputDialogClickListener(LabelPickerClickListener labelTypeActivity, Dialog dialog, int action) {
        this.action = action;
        this.host = labelTypeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                Rect rect = new Rect();
                LabelPickerClickListener labelTypeActivity = this.host;
                // rect receives the visible area of the activity window; for example, a frame 1080
                // pixels wide gives an EditText width of 972.
                labelTypeActivity.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Dialog dialog2 = new Dialog(labelTypeActivity.activity, 2132017451);
                Window window = DialogHelper.configureWindow(dialog2, 1, false, true, 2131558467);
                // Flag value 2 is FLAG_DIM_BEHIND, dimming whatever lies behind the new dialog.
                window.addFlags(2);
                // the input dialog spans 90% of the visible width
                EditText editText = (EditText) DialogHelper.createEditText(dialog2.getWindow(), (int) (((double) rect.width()) * 0.9d), -2, dialog2, R.id.editText1);
                ((FrameLayout) dialog2.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, editText, dialog2, 26));
                ((FrameLayout) dialog2.findViewById(2131362151)).setOnClickListener(new ListItemClickListener(this, dialog2, 19));
                // The original dialog closes only after the replacement and its click handlers are
                // set up.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
