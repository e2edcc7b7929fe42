/*
 * Message with two optional fields, an int and a long. Each field has a presence bit in bitField0.
 * The static setters write a value and set its bit, and the has methods read those bits. The
 * default instance is registered with GeneratedMessageBase when the class loads, and dynamicMethod
 * answers the runtime's requests by numeric id.
 */
package unnamed;

public final class ConfigMessage2 extends
        GeneratedMessageBase<ConfigMessage2,
                ConfigMessage2Builder> implements
        LayoutProvider {
    private static final ConfigMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class,
                DEFAULT_INSTANCE);
    }

    /**
     * Bit 1 marks intValue as set and bit 2 marks longValue; any other bits stay clear.
     */
    private int bitField0;
    private int intValue;
    private long longValue;

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence follows the call, not the value: setIntValue(m, 0) makes hasIntValue true even
     * though 0 equals the unset value.
     */
    public static void setIntValue(ConfigMessage2 configMessage, int intValue) {
        configMessage.bitField0 |= 1;
        configMessage.intValue = intValue;
    }

    public static void setLongValue(ConfigMessage2 configMessage, long longValue) {
        configMessage.bitField0 |= 2;
        configMessage.longValue = longValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Dispatches on the runtime's method id.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"",
                        "",
                        ""};
                return new ProtoDynamicInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final boolean hasIntValue() {
        return ((this.bitField0 & 1) != 0);
    }

    /**
     * Returns the stored field whether or not it is present, so an unset field reads as 0; check
     * hasIntValue first.
     */
    public final int getIntValue() {
        return this.intValue;
    }

    public final boolean hasLongValue() {
        return ((this.bitField0 & 2) != 0);
    }

    public final long getLongValue() {
        return this.longValue;
    }
}
