package app.dialog;

import datepicker.OnDateSetListener;

/**
 * A DateTimePicker's date listener: x holds the ScheduleFragment that gets the picked date. The
 * (int, Object) and (Object) forms are the consent SDK's providers that ComponentWrapper builds.
 */
public final class z_2 implements OnDateSetListener {
    public Object x;

    public z_2(int kind, Object x) {
        this.x = x;
    }

    public z_2(Object x) {
        this.x = x;
    }
}
