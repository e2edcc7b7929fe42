/*
 * Protobuf-lite message with one numeric field and one text field. Its single default instance is
 * registered with the base class when the class loads. dynamicMethod() is the base class's single
 * entry point for asking for the schema, new instances, builders or the default.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase<ProtoMessage2, ProtoMessage2Builder> implements LayoutProvider {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0;
    private long numericValue;
    private String textValue = "";

    static {
        // Registration in the static block makes the default available through the class before
        // any instance is requested.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The switch is on i - 1, so for example i = 4 lands on case 3 and creates a new empty
        // message. Case 0 answers the initialization check with 1, and any unlisted operation
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoDynamicInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
