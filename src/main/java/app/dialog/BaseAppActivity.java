package app.dialog;

/**
 * The AppCompat activity that app.ui.listeners.BaseActivity builds on.
 */
public class BaseAppActivity extends ActivityHolder {
}
