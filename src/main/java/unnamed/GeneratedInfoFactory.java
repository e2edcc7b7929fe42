/*
 * Shared factory that supplies schema info only for subclasses of GeneratedMessageBase;
 * isSupported applies the same assignability test that messageInfoFor checks first.
 */
package unnamed;

public final class GeneratedInfoFactory implements InfoFactory {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();

    @Override
    public final MessageSchemaInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessageBase.class.isAssignableFrom(cls)) {
            try {
                // Asks the class's registered default instance for operation 3. ProtoMessage, for
                // example, answers that operation with its ProtoDynamicInfo.
                return (MessageSchemaInfo) GeneratedMessageBase.defaultInstanceFor(cls.asSubclass(GeneratedMessageBase.class)).dynamicMethod(3, (Object) null, (Object) null);
            } catch (Exception e) {
                String name = cls.getName();
                // Any failure is rethrown unchecked, with the class name in the message and the
                // original exception as the cause.
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageBase.class.isAssignableFrom(cls);
    }
}
