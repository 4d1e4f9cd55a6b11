/*
 * Message type served to a reflective runtime through dynamicMethod. The resolved ordinal selects
 * the initialized marker, the message info, a new instance, a builder, the default instance or the
 * shared parser, and any other ordinal throws UnsupportedOperationException.
 */
package app.ads;

import app.proto.MethodCodeResolver;

public final class ProtoAdConfig extends ProtoBase {
    private static volatile MessageParser PARSER;
    private static final ProtoAdConfig DEFAULT_INSTANCE = new ProtoAdConfig();
    // Field names are resolved reflectively from the message info.
    private UserInfo zzk;
    private MediaInfo zzh;
    private DeviceInfo zzj;
    private int zzg;
    /**
     * New instances, the default one included, start this field at 1000 rather than zero.
     */
    private int zzi = 1000;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered under this class.
        ProtoBase.registerDefaultInstance(ProtoAdConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoAdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase param) {
        switch (MethodCodeResolver.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info pairs the default instance with a descriptor string and six objects,
                // with TypeVerifier at index 3.
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", TypeVerifier.INSTANCE, "", ""}
                );
            case 3:
                return new ProtoAdConfig();
            case 4:
                return new TaggedBuilder(22, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field builds the parser once and lets
                // later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoAdConfig.class) {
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
