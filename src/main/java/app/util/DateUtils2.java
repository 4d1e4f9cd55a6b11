package app.util;

import java.time.LocalDateTime;

public final class DateUtils2 {
    /**
     * Midnight of the day before the given midnight.
     */
    public static LocalDateTime startOfPreviousDay(LocalDateTime startOfDay) {
        return startOfDay.minusDays(1);
    }
}
