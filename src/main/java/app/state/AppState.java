package app.state;

/**
 * The state the splash screen resets on start.
 */
public final class AppState {
    public static Object current;
}
