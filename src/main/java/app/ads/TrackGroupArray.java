/*
 * Immutable sequence of track groups with a cached hash. The constructor copies the given groups
 * and records their count. equals compares both length and contents, and hashCode computes the
 * list hash once and stores it. A shared empty instance is available as EMPTY.
 */
package app.ads;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(new TrackGroup[0]);
    public int cachedHashCode;
    public final int length;
    public final ImmutableList trackGroups;

    static {
        Integer.toString(0, 36);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableListFactory.copyOf(trackGroupArr);
        this.length = trackGroupArr.length;
        // Warns about every pair of identical track groups.
        int i = 0;
        // Each group is compared with every later one, so n groups cost n(n-1)/2 comparisons; 3
        // groups take 3 checks. Duplicates only log a warning and are still kept in the list.
        while (i < this.trackGroups.size()) {
            int i2 = i + 1;
            for (int j = i + 1; j < this.trackGroups.size(); j++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    Log2.warn("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    public final TrackGroup getTrackGroup(int index) {
        return (TrackGroup) this.trackGroups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        TrackGroupArray trackGroupArray;
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass() || this.length != (trackGroupArray = (TrackGroupArray) obj).length || !this.trackGroups.equals(trackGroupArray.trackGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        // Zero means the hash is not computed yet. If the real list hash is 0, it is simply
        // recomputed on each call, which still gives the correct value.
        if (i != 0) {
            return i;
        }
        int hashCode = this.trackGroups.hashCode();
        this.cachedHashCode = hashCode;
        return hashCode;
    }
}
