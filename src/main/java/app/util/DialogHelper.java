package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Shared steps for the app's small dialogs: prepare the window with a layout, size it, show it and
 * find a view in it. The other dialog helper names in the app extend this class.
 */
public class DialogHelper {

    /**
     * Requests the window feature, sets both cancel flags and the layout, and returns the window.
     */
    public static Window setUpDialog(Dialog dialog, int feature, boolean cancelable, boolean cancelOnTouchOutside, int layout) {
        dialog.requestWindowFeature(feature);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setContentView(layout);
        return dialog.getWindow();
    }

    /**
     * Sets both cancel flags and the layout, adds the window flags, and returns the window. The
     * caller requests any window feature itself beforehand.
     */
    public static Window setUpDialog(Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside, int layout, int windowFlags) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.addFlags(windowFlags);
        return window;
    }

    /**
     * Gives the window its size, shows the dialog and returns the view with the given id.
     */
    public static View sizeAndFind(Window window, int width, int height, Dialog dialog, int id) {
        window.setLayout(width, height);
        dialog.show();
        return dialog.findViewById(id);
    }

    /**
     * Puts the typed text on the label view.
     */
    public static void applyText(EditText input, TextView label) {
        label.setText(input.getText().toString());
    }

    /**
     * Checks the option and shows its string on the label view.
     */
    public static void checkLabelOption(RadioButton option, boolean checked, Activity activity, int stringId, TextView label) {
        option.setChecked(checked);
        label.setText(activity.getString(stringId));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // The same steps under the names the callers use.
    public static Window setupDialog(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window setupDialog(Dialog d, boolean c, boolean o, int l, int w) { return setUpDialog(d, c, o, l, w); }
    public static Window prepare(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window prepareDialog(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window setUpDialogWithFeature(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window createWindow(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window createDialog(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window configureWindow(Dialog d, int f, boolean c, boolean o, int l) { return setUpDialog(d, f, c, o, l); }
    public static Window prepareWindow(Dialog d, boolean c, boolean o, int l, int w) { return setUpDialog(d, c, o, l, w); }
    public static Window setupDialogWithFlags(Dialog d, boolean c, boolean o, int l, int w) { return setUpDialog(d, c, o, l, w); }
    public static Window inflateContent(Dialog d, boolean c, boolean o, int l, int w) { return setUpDialog(d, c, o, l, w); }
    public static Window inflateDialog(Dialog d, boolean c, boolean o, int l, int w) { return setUpDialog(d, c, o, l, w); }
    public static View sizeAndFindView(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static View resizeAndFind(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static View bindDialogView(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static View setupDialogView(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static View layoutAndFindView(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static View sizeWindowAndFindView(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static View createEditText(Window w, int x, int y, Dialog d, int id) { return sizeAndFind(w, x, y, d, id); }
    public static void applyCustomLabel(EditText e, TextView t) { applyText(e, t); }
    public static void applyInput(EditText e, TextView t) { applyText(e, t); }
}
