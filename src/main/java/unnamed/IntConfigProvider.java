/*
 * Supplies an Integer read from the RemoteConfigs flag value on each call, through one shared
 * INSTANCE.
 */
package unnamed;

public final class IntConfigProvider implements ValueProvider<Integer> {
    public static final ValueProvider<Integer> INSTANCE = new IntConfigProvider();

    @Override
    public final Integer getValue() {
        return (int) RemoteConfigs.provider.getValue().getFlagValue();
    }
}
