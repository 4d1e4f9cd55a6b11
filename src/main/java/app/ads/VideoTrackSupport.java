/*
 * Evaluates one video track using the format held in the superclass field z, the renderer's
 * capability bits and the VN parameters. It derives constraint flags, sizes, the track's position
 * in the preferred MIME list, a codec code and a support level from 0 to 2, which a() returns. b
 * treats another candidate as compatible when the MIME values match per eA.c and both the secure
 * and software flags are equal.
 */
package app.ads;

public final class VideoTrackSupport extends ZN {
    public final int area;
    public final VN videoConfig;
    public final int decoderFlags;
    public final boolean hardwareAccelerated;
    public final boolean isDefault;
    public final int matchIndex;
    public final boolean isSoftware;
    public final boolean isSecure;
    public final int width;
    public final int supportLevel;
    public final boolean withinMaxRate;
    public final boolean meetsVideoCriteria;
    public final int mimeCode;
    public final boolean highFrameRate;

    public VideoTrackSupport(int rendererIndex, Hk trackGroup, int trackIndex, VN params, int capabilities, boolean checkConstraints) {
        super(rendererIndex, trackGroup, trackIndex);
        this.videoConfig = params;
        // Capability bits that must be present for the highest support level.
        int supportMask = this.videoConfig.m ? 24 : 16;
        // A t of -1 counts as unset and passes. Otherwise t must be at most Integer.MAX_VALUE. Always
        // false when checkConstraints is false.
        this.withinMaxRate = checkConstraints && (this.z.t == -1.0f || this.z.t <= Integer.MAX_VALUE);
        // Each of r, s, t and i must be unset (-1) or non-negative. For example, r = -2 makes the
        // whole check false.
        this.meetsVideoCriteria = checkConstraints && (this.z.r == -1 || this.z.r >= 0) && (this.z.s == -1 || this.z.s >= 0) && (this.z.t == -1.0f || this.z.t >= 0.0f) && (this.z.i == -1 || this.z.i >= 0);
        this.hardwareAccelerated = bO.f(capabilities, false);
        // Example: t = 30 gives true, while an unset t of -1 gives false.
        this.highFrameRate = this.z.t != -1.0f && this.z.t >= 10.0f;
        this.width = this.z.i;
        this.area = this.z.a();
        this.decoderFlags = bO.c(this.z.f, 0);
        int flags = this.z.f;
        // Example: f = 4 is not default, while f = 5 or f = 0 is.
        this.isDefault = flags == 0 || (flags & 1) != 0;
        // Position of the MIME type in the preferred list, Integer.MAX_VALUE when it is not listed.
        int index = 0;
        while (true) {
            if (index >= params.d.size()) {
                index = Integer.MAX_VALUE;
                break;
            }
            if (this.z.m != null && this.z.m.equals(params.d.get(index))) {
                break;
            }
            ++index;
        }
        // Example: with a preferred list of "video/hevc" then "video/avc", an avc track gets 1. A
        // null MIME type gets Integer.MAX_VALUE.
        this.matchIndex = index;
        // True only when bit 0x80 is set and bit 0x100 is clear. So 0x80 gives true, and 0x180
        // gives false.
        this.isSecure = (capabilities & 0x180) == 128;
        this.isSoftware = (capabilities & 0x40) == 64;
        int codec = 0;
        if (this.z.m != null) {
            switch (this.z.m) {
                case "video/dolby-vision": {
                    codec = 5;
                    break;
                }
                case "video/av01": {
                    codec = 4;
                    break;
                }
                case "video/hevc": {
                    codec = 3;
                    break;
                }
                case "video/avc": {
                    codec = 1;
                    break;
                }
                case "video/x-vnd.on2.vp9": {
                    codec = 2;
                    break;
                }
            }
        }
        // Unlisted or null MIME types keep code 0.
        this.mimeCode = codec;
        // Level 0 when f has bit 0x4000 set, when bO.f fails for params.q, or when the rate check
        // fails and params.l is false. Level 2 requires every condition to hold, including a set i
        // and a capability bit in supportMask. Otherwise the level is 1. With checkConstraints
        // false and params.l false, the level is 0.
        this.supportLevel = (this.z.f & 0x4000) == 0 && bO.f(capabilities, params.q) ? (!this.withinMaxRate && !params.l ? 0 : (!bO.f(capabilities, false) || !this.meetsVideoCriteria || !this.withinMaxRate || this.z.i == -1 || (capabilities & supportMask) == 0 ? 1 : 2)) : 0;
    }

    @Override
    public final boolean b(ZN candidate) {
        // A candidate of another ZN type fails this cast with ClassCastException.
        VideoTrackSupport other = (VideoTrackSupport)candidate;
        if (eA.c(this.z.m, other.z.m)) {
            this.videoConfig.getClass();
            if (this.isSecure == other.isSecure && this.isSoftware == other.isSoftware) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int a() {
        return this.supportLevel;
    }
}
