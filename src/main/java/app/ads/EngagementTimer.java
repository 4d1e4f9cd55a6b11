/*
 * appMeasurement and sessionSource are plain Objects that each method casts to its own type, so
 * which methods work depends on what the chosen constructor stored. As a stream seeker, startSeek
 * stores a target sample time, read hands it out once encoded as a negative number, and
 * createSeekMap uses startTime as the duration. As an engagement recorder, recordEngagement
 * measures time since startTime, rejects short exposures unless forced, logs untimed events and
 * restarts the interval task.
 */
package app.ads;

import android.os.Bundle;

import app.common.Clock;
import app.tasks.MeasurementFlags;
import app.tasks.MeasurementHolder;
import app.tasks.MeasurementService;
import app.tasks.ScheduledTask;
import app.tasks.SessionEventSink;
import app.tasks.SessionState;

public final class EngagementTimer implements StreamSeeker {
    public Object appMeasurement;
    public Object sessionSource;
    public long startTime;
    public long lastEngagementTime;

    public EngagementTimer() {
    }

    public EngagementTimer(long timestamp) {
        boolean unset = false;
        // A freshly built object always has a null sessionSource here, so the state check receives
        // true.
        if (sessionSource == null) {
            unset = true;
        }
        FormatUtils.checkState(unset);
        this.startTime = timestamp;
        // For example, a timestamp of 1000 yields 66536.
        this.lastEngagementTime = timestamp + 65536L;
    }

    public EngagementTimer(String source, byte[] payload, long startTime, long lastEngagementTime) {
        this.sessionSource = source;
        this.appMeasurement = payload;
        this.startTime = startTime;
        this.lastEngagementTime = lastEngagementTime;
    }

    public int toIndex(long timestamp) {
        // The offset from startTime is cast to int without a range check; a start of 100 and a
        // timestamp of 350 give 250. getClass below throws if sessionSource is null.
        long offset = timestamp - startTime;
        BufferSource source = (BufferSource) sessionSource;
        source.getClass();
        return (int) offset;
    }

    @Override
    public long read(MediaInput input) {
        long timestamp;
        // Hands out a pending time once: 500 is returned as -502 and cleared. Later calls return
        // -1 until startSeek stores a new time. Adding 2 keeps every stored value apart from -1.
        if (lastEngagementTime >= 0) {
            timestamp = lastEngagementTime;
            lastEngagementTime = -1;
            return -(timestamp + 2);
        } else {
            return -1;
        }
    }

    @Override
    public void startSeek(long timestamp) {
        SeekTable table = (SeekTable) appMeasurement;
        long[] sampleTimesUs = (long[]) table.points;
        int targetIndex = ObjectUtils.binarySearchFloor(sampleTimesUs, timestamp, true);
        // The chosen sample time becomes the value the next read returns.
        this.lastEngagementTime = sampleTimesUs[targetIndex];
    }

    public boolean recordEngagement(long currentTime, boolean force, boolean isTimedEvent) {
        ((MeasurementService) appMeasurement).verifyThread();
        ((MeasurementService) appMeasurement).verifyInitialized();
        // When the host is enabled, the session's engagement timestamp is set to the current
        // wall-clock time; the clock object is only null-checked.
        if (((MeasurementHolder) ((MeasurementService) appMeasurement).host).isEnabled()) {
            SessionState sessionState = ((MeasurementService) appMeasurement).getSessionState();
            ((Clock) ((MeasurementService) appMeasurement).clock()).getClass();
            long timestamp = System.currentTimeMillis();
            sessionState.engagementTimestamp.set(timestamp);
        }

        long timeInScreen = currentTime - startTime;

        // Below 1000 ms and not forced, nothing changes. For example, a start of 5000 and a
        // current time of 5600 give 600 and return false.
        if (!force && timeInScreen < 1000) {
            ((MeasurementService) appMeasurement).logger().verbose.log(timeInScreen, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }

        // Untimed events measure from the last engagement instead and advance it. With start 1000,
        // last 3000 and current 5000, 2000 is reported.
        if (!isTimedEvent) {
            timeInScreen = currentTime - lastEngagementTime;
            lastEngagementTime = currentTime;
        }

        ((MeasurementService) appMeasurement).logger().verbose.log(timeInScreen, "Recording user engagement, ms");
        Bundle event = new Bundle();
        event.putLong("", timeInScreen);

        // Restricted options request the screen parameters with allowed set to false.
        boolean allowed = !((MeasurementService) appMeasurement).options().isRestricted();
        SessionEventSink.mergeParams(((MeasurementService) appMeasurement).screenTracker().currentScreenParams(allowed), event, true);
        if (!isTimedEvent) {
            ((MeasurementService) appMeasurement).eventLogger().logEvent("auto", "", event);
        }
        // Every recorded engagement, timed or not, restarts the window and reschedules the task
        // for the configured interval.
        startTime = currentTime;
        ((ScheduledTask) sessionSource).cancel();
        ((ScheduledTask) sessionSource).schedule((Long) MeasurementFlags.ENGAGEMENT_INTERVAL.get(null));
        return true;
    }

    @Override
    public SeekMapping createSeekMap() {
        // startTime must not be -1, since it is passed on as the stream duration.
        FormatUtils.checkState(startTime != -1);
        long streamDurationUs = startTime;
        StreamInfo format = (StreamInfo) sessionSource;
        return new TableSeekMap(format, streamDurationUs, 0);
    }
}
