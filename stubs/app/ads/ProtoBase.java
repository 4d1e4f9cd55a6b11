// Stand-in for a protobuf-lite internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public abstract class ProtoBase {
    public static void registerDefaultInstance(Class type, ProtoBase defaultInstance) {
    }

    public static ProtoBase parseFromInternal(ProtoBase defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return null;
    }

    public Object createBuilder() {
        return null;
    }

    public abstract Object dynamicMethod(int method, ProtoBase arg);
}
