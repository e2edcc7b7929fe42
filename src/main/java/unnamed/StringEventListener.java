/*
 * Listener called with an int code and a message when a status changes.
 */
package unnamed;

public interface StringEventListener {
    void onStatusChanged(int errorCode, String errorMessage);
}
