package app.dialog;

/** Holds the app's one dialog helper under the name the contact-detail listeners use. */
public class ContactDialogUtils {

    public static class DialogHelper extends app.util.DialogHelper {
    }
}
