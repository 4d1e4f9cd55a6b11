package app.callbacks;

import ui.sms.ScheduleFragment;

/**
 * Holds the reminder page whose database a deleted reminder row is removed from.
 */
public final class DeleteReminderListener {
    public final ScheduleFragment fragment;

    public DeleteReminderListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
