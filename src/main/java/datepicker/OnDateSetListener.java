package datepicker;

/**
 * Receiver of a DateTimePicker's date; ComponentWrapper.onDateChanged hands the date on to it.
 */
public interface OnDateSetListener {
}
