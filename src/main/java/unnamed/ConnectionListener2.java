/*
 * Reacts to its owner's connection status changes: a disconnect fetches the manager from the
 * owner's provider and stops it, and a reconnect does nothing.
 */
package unnamed;

import java.util.Objects;

public final class ConnectionListener2 implements ConnectionHandler.StatusListener {
    public final ConnectionHandler owner;

    @Override
    public final void onStatusChanged(boolean connected) {
        ConnectionHandler handler = this.owner;
        Objects.requireNonNull(handler);
        if (!connected) {
            handler.managerProvider.get().stop();
        }
    }

    public ConnectionListener2(ConnectionHandler owner) {
        this.owner = owner;
    }
}
