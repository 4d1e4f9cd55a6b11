package app.ui.listeners;

/** The app's one dialog helper under the names the contact listeners use. */
public class DialogLayoutHelper extends app.util.DialogHelper {

    public static class DialogHelper extends app.util.DialogHelper {
    }
}
