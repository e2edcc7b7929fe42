/*
 * Two boolean queries: whether a feature is available and whether it is enabled.
 */
package unnamed;

public interface FeatureFlags {
    boolean isAvailable();

    boolean isEnabled();
}
