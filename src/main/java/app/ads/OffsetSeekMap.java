/*
 * Wraps a seek index so both returned seek points keep their time while their byte position is
 * shifted by the holder's value.
 */
package app.ads;

public final class OffsetSeekMap extends DelegatingSeekMap {
    public final SeekIndex shifted;
    public final ValueHolder offset;

    public OffsetSeekMap(ValueHolder holder, SeekIndex outerSeekMap, SeekIndex innerSeekMap) {
        super(outerSeekMap);
        this.shifted = innerSeekMap;
        this.offset = holder;
    }

    @Override
    public final SeekPointPair seekPointsAt(long time) {
        SeekPointPair points = this.shifted.seekPointsAt(time);
        SeekPosition first = points.first;
        // The offset is read on every call; for example, with shift 100 a point at position 40
        // comes back at 140.
        long shift = this.offset.value;
        return new SeekPointPair(new SeekPosition(first.time, first.position + shift), new SeekPosition(points.second.time, shift + points.second.position));
    }
}
