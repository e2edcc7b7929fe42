/*
 * Supplies the flag read from the value MemoizingSupplier.INSTANCE returns, looked up on each
 * getValue call.
 */
package unnamed;

public final class FlagSupplier3 implements ValueProvider {
    public static final ValueProvider INSTANCE = new FlagSupplier3();

    @Override
    public final Object getValue() {
        ConfigKey<Long> v = ConfigKeys.LONG_FLAG;
        return MemoizingSupplier.INSTANCE.getValue().readFlag();
    }
}
