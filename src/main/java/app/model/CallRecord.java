package app.model;

import java.util.Date;

/**
 * One call-log entry of the recents list. A record with a null number is a section header that only
 * carries sectionTitle.
 */
public class CallRecord {
    public String name;
    public String number;
    public String photoUri;
    public int color;
    public String typeLabel;
    public int iconRes;
    public String callType = "Unknown";
    public Date date;
    public String sectionTitle;
}
