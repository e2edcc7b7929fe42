/*
 * Immutable-style message holding a status, a source, a name and three flags, with field presence
 * tracked as bits in bitField0. dynamicMethod answers the message runtime by number and hands out
 * the shared default instance, new messages and builders. The static block creates and registers
 * that default instance when the class loads, which newBuilder and getDefaultInstance rely on.
 * Outside code changes a message only through setName, which mutates it in place.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessageBase<ConfigProto, ConfigProtoBuilder>
        implements LayoutProvider
{
    /**
     * Presence bits: 0x1 is read by hasStatus, 0x20 by hasSourceField, and setName sets 0x2.
     */
    private int bitField0;
    private int status;
    private SourceProto source;
    private String name = "";
    private boolean enabled;
    private boolean verified;
    private boolean active;

    public final boolean hasStatus() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean hasSourceField() {
        return (this.bitField0 & 0x20) != 0;
    }

    /**
     * Never returns null: an unset source falls back to the shared SourceProto default instance.
     */
    public final SourceProto getSource() {
        SourceProto sourceProto = this.source;
        return
                sourceProto == null
                        ? SourceProto.getDefaultInstance():
                        sourceProto;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final boolean isActive() {
        return this.active;
    }

    // Answers the message runtime's requests by method number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1)
    {
        // The number is shifted down by one, so method 1 yields byte 1, 3 the info table, 4 an
        // empty message, 5 a builder and 6 the default instance; 2 and any other number fall
        // through to null.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {
                        "", "",
                        "", "",
                        "", "",
                        ""
                };
                return
                        new MessageInfoTable(DEFAULT_INSTANCE, "", objs);
            case 3:return new ConfigProto();
            case 4:return  new ConfigProtoBuilder(null);
            case 5: return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static final ConfigProto DEFAULT_INSTANCE;

    static
    {
        // Must run before registration, so the registered object and the one newBuilder starts
        // from are the same instance.
        DEFAULT_INSTANCE = new ConfigProto();
        GeneratedMessageBase.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigProtoBuilder newBuilder(){
        return ((ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static ConfigProto getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Marks name as present by setting bit 0x2, then stores the value as given, with no null
     * check.
     */
    public static void setName(ConfigProto proto, String name)
    {
        proto.bitField0 |= 2;
        proto.name = name;
    }

}
