/*
 * Exposes two boolean measurement flags as the client and service switches, both defaulting to
 * false. The flag objects are created once in the static initializer, and each query reads the
 * flag's current value.
 */
package unnamed;

public final class EuidFlags implements EuidSwitchProvider {
    public static final FlagValue<Boolean> clientDevEuidFlag;
    public static final FlagValue<Boolean> serviceEuidFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagUri.fromPackage("com.google.android.gms.measurement"));
        clientDevEuidFlag = factory.booleanFlag("measurement.euid.client.dev", false);
        serviceEuidFlag = factory.booleanFlag("measurement.euid.service", false);
    }

    @Override // unnamed.EuidSwitchProvider
    public final boolean isServiceEuidEnabled() {
        return serviceEuidFlag.get().booleanValue();
    }

    @Override // unnamed.EuidSwitchProvider
    public final boolean isClientEuidEnabled() {
        return clientDevEuidFlag.get().booleanValue();
    }
}
