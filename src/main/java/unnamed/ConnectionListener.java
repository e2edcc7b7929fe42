/*
 * Callbacks for a connection's outcome: connected, failed to connect, or disconnected.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected();
    void onConnectFailed();
    void onDisconnect();
}
