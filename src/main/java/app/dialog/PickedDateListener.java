package app.dialog;

import datepicker.OnDateSetListener;

/**
 * A DateTimePicker's date listener: target holds the ScheduleFragment that gets the picked date. The
 * (int, Object) and (Object) forms are the consent SDK's providers that ComponentWrapper builds.
 */
public final class PickedDateListener implements OnDateSetListener {
    public Object target;

    public PickedDateListener(int kind, Object target) {
        this.target = target;
    }

    public PickedDateListener(Object target) {
        this.target = target;
    }
}
