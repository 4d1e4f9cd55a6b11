package model;

import java.util.Date;

/**
 * One call of the history screen. type holds the call type label ("Incoming", "Missed" ...) and
 * time the formatted call time; duration is the provider's duration text in seconds.
 */
public final class CallLogEntry {
    public String type;
    public String time;
    public String duration;
    public Date date;
}
