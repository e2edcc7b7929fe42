/*
 * Protocol-buffer style message with an int value, an enabled flag and two IdListMessage configs.
 * The static setters store a field and mark it present in bitField0, and the has-methods test
 * those bits. dynamicMethod answers the base class's numbered requests for a default instance, a
 * builder, a new message or schema info. One shared default instance is created and registered
 * when the class loads.
 */
package unnamed;

public final class ConfigMessage
        extends GeneratedMessageBase<ConfigMessage, ConfigMessageBuilder> implements LayoutProvider {
    public static void setEnabled(ConfigMessage messageConfig, boolean enabled) {
        // Presence bits are 1 value, 2 primaryConfig, 4 secondaryConfig and 8 enabled;
        // setEnabled(m, false) still sets bit 8, so hasEnabled then returns true.
        messageConfig.bitField0 |= 8;
        messageConfig.enabled = enabled;
    }

    public static void setValue(ConfigMessage messageConfig, int id) {
        messageConfig.bitField0 |= 1;
        messageConfig.value = id;
    }

    public static void setPrimaryConfig(ConfigMessage databaseSchema$PushNotificationConfig,
                                        IdListMessage databaseSchema$PushNotificationMessage$Builder) {
        databaseSchema$PushNotificationConfig.primaryConfig = databaseSchema$PushNotificationMessage$Builder;
        databaseSchema$PushNotificationConfig.bitField0 |= 2;
    }

    public static void setSecondaryConfig(ConfigMessage databaseSchema$PushNotificationConfig,
                                          IdListMessage databaseSchema$PushNotificationMessage$Builder) {
        databaseSchema$PushNotificationConfig.secondaryConfig = databaseSchema$PushNotificationMessage$Builder;
        databaseSchema$PushNotificationConfig.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifts the code down by one before comparing: methodToInvoke 4 becomes 3 and returns a
        // fresh message, while 6 becomes 5 and returns the shared default.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", "", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i == 3) {
            return new ConfigMessage();
        }
        if (i == 4) {
            return new ConfigMessageBuilder(null);
        }
        // Code 2, and any code outside 1 to 6, ends here with null.
        if (i != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ConfigMessage databaseSchema$PushNotificationConfig = new ConfigMessage();
        DEFAULT_INSTANCE = databaseSchema$PushNotificationConfig;
        // Registration runs once, when the class initializes, so DEFAULT_INSTANCE is set before
        // getDefaultInstance or newBuilder can read it.
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, databaseSchema$PushNotificationConfig);
    }

    private int value;
    private boolean enabled;
    private IdListMessage primaryConfig;
    private IdListMessage secondaryConfig;
    private int bitField0;
    private static final ConfigMessage DEFAULT_INSTANCE;

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getValue() {
        // Returns 0 when never set; hasValue tells that apart from an explicit 0.
        return this.value;
    }

    public final IdListMessage getPrimaryConfig() {
        IdListMessage databaseSchema$PushNotificationConfigKnowledgeIds = this.primaryConfig;
        // Returns the shared IdListMessage default instead of null when nothing was set, so
        // callers need no null check.
        return databaseSchema$PushNotificationConfigKnowledgeIds == null ? IdListMessage.getDefaultInstance() : databaseSchema$PushNotificationConfigKnowledgeIds;
    }

    public final boolean hasSecondaryConfig() {
        return (this.bitField0 & 4) != 0;
    }

    public final IdListMessage getSecondaryConfig() {
        IdListMessage databaseSchema$PushNotificationConfigKnowledgeIds = this.secondaryConfig;
        return databaseSchema$PushNotificationConfigKnowledgeIds == null ? IdListMessage.getDefaultInstance() : databaseSchema$PushNotificationConfigKnowledgeIds;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
