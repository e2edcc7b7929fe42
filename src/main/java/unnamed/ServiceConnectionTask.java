/*
 * Finishes binding a MessengerConnection while holding its lock. A null binder fails the
 * connection. Otherwise the binder is wrapped in a MessengerHandle, the state is set to 2 and a
 * ConnectedTask is queued on the client's executor. A RemoteException fails the connection with
 * the exception's message.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask implements Runnable {
    public final IBinder binder;
    public final MessengerConnection owner;

    public ServiceConnectionTask(MessengerConnection owner, IBinder iBinder) {
        this.owner = owner;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        MessengerConnection connection = this.owner;
        IBinder iBinder = this.binder;
        synchronized (connection) {
            if (iBinder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                connection.messenger = new MessengerHandle(iBinder);
                connection.state = 2;
                connection.client.executor.execute(new ConnectedTask(connection));
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
            }
        }
    }
}
