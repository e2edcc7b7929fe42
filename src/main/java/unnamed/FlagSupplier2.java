/*
 * Supplies the flag read from the current value of FlagStore.INSTANCE, looked up on every getValue
 * call.
 */
package unnamed;

public final class FlagSupplier2 implements ValueProvider {
    public static final ValueProvider INSTANCE = new FlagSupplier2();

    @Override
    public final Object getValue() {
        ConfigKey<Long> configKey;
        configKey = ConfigKeys.LONG_FLAG;
        return FlagStore.INSTANCE.getValue().readFlag();
    }
}
