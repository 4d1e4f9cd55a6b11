package dialoglayouthelper;

/** The app's one dialog helper under the name the edit openers use. */
public class DialogHelper extends app.util.DialogHelper {
}
