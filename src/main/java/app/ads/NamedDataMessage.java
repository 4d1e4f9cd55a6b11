/*
 * Protocol-buffer-style message holding flags, a name and a byte payload, whose behaviour is
 * reached through dynamicMethod. The shared default instance is registered with ProtoBase when the
 * class loads. dynamicMethod maps a resolved method code to the value that operation needs: a flag
 * byte, message info, a fresh instance, a builder, the default instance or the lazily created
 * parser.
 */
package app.ads;

import app.proto.MethodCodeResolver;

public final class NamedDataMessage extends ProtoBase {
    private static final NamedDataMessage DEFAULT_INSTANCE = new NamedDataMessage();
    private static volatile MessageParser PARSER;
    private int flags_;
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;

    static {
        ProtoBase.registerDefaultInstance(NamedDataMessage.class, DEFAULT_INSTANCE);
    }

    public static NamedDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodCode, ProtoBase otherMessage) {
        // MethodCodeResolver first converts the raw code to an ordinal. Any ordinal outside 0 to 6
        // throws UnsupportedOperationException.
        int methodCode2 = MethodCodeResolver.ordinal(methodCode);
        switch (methodCode2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NamedDataMessage();
            case 4:
                return new SharedBuilder(26, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NamedDataMessage.class) {
                        // The volatile field is re-read inside the lock. A thread that waited on
                        // the lock therefore returns the parser another thread just stored, so
                        // only one parser is ever kept.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ReflectiveParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
