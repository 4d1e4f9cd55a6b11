// Stand-in for Material's BottomSheetDialog internals (its cancel fields are not public): only what OptionClickListener kind 15 reads; nothing in the app creates it.
package app.sheet;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public boolean cancelable, canceledOnTouchOutside, canceledOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }
}
