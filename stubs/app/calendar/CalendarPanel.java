// Stand-in for Material's MaterialCalendar internals (its selector is not public): only what OptionClickListener kind 16 uses; nothing in the app creates it.
package app.calendar;

public class CalendarPanel {
    public int selectorMode;

    public void setSelectorMode(int selectorMode) {
        this.selectorMode = selectorMode;
    }
}
