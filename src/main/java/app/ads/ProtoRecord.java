/*
 * Follows the same reflective message pattern for a record with two ints and a long. dynamicMethod
 * maps the resolved ordinal to the initialized marker, the message info, new instances, a builder
 * tagged 7, the default instance or the lazily built parser.
 */
package app.ads;

import app.proto.MethodCodeResolver;

public final class ProtoRecord extends ProtoBase {
    private static volatile MessageParser PARSER;
    private static final ProtoRecord DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private int zzc;
    private int zzd;
    /**
     * Starts at -1 in every new instance, the default included, while the ints start at zero.
     */
    private long zze = -1;

    static {
        DEFAULT_INSTANCE = new ProtoRecord();
        // Registration follows the assignment in the same static block, so the registry never
        // receives a null default.
        ProtoBase.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int action, ProtoBase param) {
        switch (MethodCodeResolver.ordinal(action)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four info objects, with StatusVerifier at index 2.
                Object[] fields = new Object[4];
                fields[0] = "";
                fields[1] = "";
                fields[2] = StatusVerifier.INSTANCE;
                fields[3] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoRecord();
            case 4:
                return new TaggedBuilder(7, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local so the volatile field is not reread; the lock is taken
                // only while no parser exists.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
