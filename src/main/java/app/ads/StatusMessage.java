/*
 * Protocol-buffer-style message with integer status and version fields. It is built through
 * StatusMessageBuilder and parsed from a ByteString with parseFrom. The default instance is
 * registered at class load and backs the builder, the parsing and the answers from dynamicMethod.
 * dynamicMethod maps each resolved method code to the object the generic machinery asks for.
 */
package app.ads;

import app.proto.MethodCodeResolver;

public final class StatusMessage extends ProtoBase {
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private static volatile MessageParser PARSER;
    private int status_;
    private int version_;

    static {
        ProtoBase.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }

    public static StatusMessageBuilder newBuilder() {
        // The builder comes from the default instance. The cast assumes ProtoBase builds it
        // through the builder case of dynamicMethod, which returns a StatusMessageBuilder.
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Parsing starts from the default instance. Malformed bytes surface as
        // InvalidProtocolBufferException instead of a partial message.
        return (StatusMessage) ProtoBase.parseFromInternal(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * This static method takes the target message and writes its private field directly, changing
     * that message in place.
     */
    public static void setVersion(StatusMessage statusMessage, int i) {
        statusMessage.version_ = i;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(int methodCode, ProtoBase otherMessage) {
        // Any ordinal outside 0 to 6 throws UnsupportedOperationException.
        int m = MethodCodeResolver.ordinal(methodCode);
        switch (m) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StatusMessage.class) {
                        // The re-read under the class lock means two racing threads end up sharing
                        // one parser instead of each storing its own.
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
