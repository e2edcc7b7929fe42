/*
 * Singleton that supplies one MeasurementConfigImpl through a memoized supplier wrapping an
 * InstanceSupplier, returning it from get cast to MeasurementConfig.
 */
package unnamed;

public final class SupplierHolder implements ValueProvider2 {
    public static final SupplierHolder INSTANCE = new SupplierHolder();
    public final ValueProvider2<MeasurementConfig> supplier;

    public SupplierHolder() {
        MeasurementConfigImpl config = new MeasurementConfigImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(config);
        // The config object is built once here, in the constructor of the single INSTANCE.
        this.supplier = SupplierUtils.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (MeasurementConfig) this.supplier.get();
    }
}
