package unnamed;

/**
 * Four yes/no queries describing one feature's current state.
 */
public interface FeatureState {

    boolean isInitialized();

    boolean isSupported();

    boolean isEnabled();

    boolean isReady();

}
