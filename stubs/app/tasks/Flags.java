// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class Flags {
    public static FlagSetting STALE_TRIGGER_URI_AGE;
    public static FlagSetting REPORT_TRIGGER_SUCCESS;
}
