package app.callerid;

/**
 * Set once overlay access is granted.
 */
public final class CallerIdState {
    public static boolean enabled;
}
