// Stand-in for AppCompat's package-private TwilightManager.TwilightState (app.dialog.Z_2): lets the app's code compile.
package app.dialog;

public class Z_2 {
}
