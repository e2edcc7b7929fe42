/*
 * Exposes two boolean queries: whether something is completed and whether it is ready.
 */
package unnamed;

public interface StatusCheck {
    boolean isCompleted();

    boolean isReady();
}
