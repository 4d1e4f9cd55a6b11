// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public class Flags {
    public static Flag SETTINGS_VIA_GETTER;
    public static Flag APP_OPEN_PRELOAD_LIMIT;
    public static Flag APP_OPEN_PRELOAD_NEEDS_SETTING;
    public static Flag PRELOAD_QUEUE_NEEDS_SETTING;
    public static Flag paidIdAlternateEnabled;
    public static Flag paidIdDefaultEnabled;
    public static Flag paidIdLifetime;
}
