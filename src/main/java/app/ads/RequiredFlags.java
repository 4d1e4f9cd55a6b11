package app.ads;

public abstract class RequiredFlags {
    public static final int NONE;

    static {
        NONE = 0;
        // Both required properties are set; the check below reports any that are missing.
        byte setFlags = (byte) ((byte) 1 | 2);
        if (setFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
                builder.append(" hasDifferentDmaOwner");
            }
            if ((setFlags & 2) == 0) {
                builder.append(" skipChecks");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
    }
}
