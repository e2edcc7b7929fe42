/*
 * Creates two measurement config flags under the measurement package's config URI when the class
 * loads, and reports the boolean one through isInternalLimitsEnabled.
 */
package unnamed;

public final class MeasurementFlags implements InternalLimitsConfig {
    public static final ConfigFlag<Boolean> internalLimitsFlag;

    static {
        ConfigFlagFactory factory = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement"));
        // False is passed as this flag's default value.
        internalLimitsFlag = factory.createBoolean("measurement.validation.internal_limits_internal_event_params", false);
        factory.createLong("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    @Override
    public final boolean isInternalLimitsEnabled() {
        return internalLimitsFlag.get().booleanValue();
    }
}
