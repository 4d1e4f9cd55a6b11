/*
 * A plain immutable holder pairing a gh block with a start time and an end time.
 */
package app.ads;

public final class TimestampedBlock {
    public final gh block;
    public final long startTime;
    public final long endTime;

    public TimestampedBlock(gh block, long startTime, long endTime) {
        this.block = block;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
