package app.callerid;

/**
 * Set once overlay access is granted; the after-call screen shows only while it is on.
 */
public final class CallerIdState {
    public static boolean enabled;
}
