// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package app.tasks;

public class MeasurementFlags {
    public static FlagSetting ENGAGEMENT_INTERVAL;
}
