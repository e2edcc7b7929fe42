/*
 * Supplies the long value read from the current value of RemoteConfigs.INSTANCE, looked up on each
 * getValue call.
 */
package unnamed;

public final class FlagSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new FlagSupplier();

    @Override
    public final Object getValue() {
        ConfigKey<Long> configKey;
        configKey = ConfigKeys.LONG_FLAG;
        return RemoteConfigs.INSTANCE.getValue().readLongValue();
    }
}
