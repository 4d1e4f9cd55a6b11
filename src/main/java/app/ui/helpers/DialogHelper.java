package app.ui.helpers;

/** The app's one dialog helper under the name some listeners use. */
public class DialogHelper extends app.util.DialogHelper {
}
