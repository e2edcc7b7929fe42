/*
 * Exposes whether an implementer is active and whether it is ready.
 */
package unnamed;

public interface ToggleState {

	boolean isActive();

	boolean isReady();
}
