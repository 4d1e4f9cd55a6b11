package app.data;

/**
 * One reminder of the after-call screen: a row of table Reminder.
 */
public final class ScheduledSms {
    public int id;
    public String message;
    // When the reminder is due, in epoch milliseconds.
    public long time;
    // The colour chosen for it.
    public int color;
    // The number it is about.
    public String recipient;
}
