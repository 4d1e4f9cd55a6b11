package app.helper;

/** The app's one dialog helper under the name OptionClickListener uses. */
public class DialogHelper extends app.util.DialogHelper {
}
