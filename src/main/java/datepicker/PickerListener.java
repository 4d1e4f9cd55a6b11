package datepicker;

/**
 * Told by a DateTimePicker when its position or its date changes.
 */
public interface PickerListener {
    void onPositionChanged(int position);

    void onDateChanged();
}
