/*
 * Shares one service binding per ConnectionConfig among any number of ServiceConnection callers,
 * keeping one ServiceConnectionRecord per config in connectionsByKey. bind either creates and
 * binds a new record or joins an existing one, and all map access happens under the map's lock.
 * Messages on the handler, built on the given looper, are processed by ConnectionHandlerCallback,
 * which receives this manager.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ServiceBindingSupervisor
{
    public final HashMap connectionsByKey;
    public final Context appContext;
    public volatile Handler handler;
    public final ConnectionHandlerCallback handlerCallback;
    public final ConnectionTracker clock;
    public final long bindTimeoutMs;
    public final long maxBindTimeoutMs;
    
    public ServiceConnectionManager(final Context context, final Looper looper) {
        this.connectionsByKey = new HashMap();
        this.handlerCallback = new ConnectionHandlerCallback(this);
        // The application context is stored instead of the caller's context.
        this.appContext = context.getApplicationContext();
        this.handler = new LooperHandler(looper, this.handlerCallback);
        this.clock = ConnectionTracker.getInstance();
        this.bindTimeoutMs = 5000L;
        this.maxBindTimeoutMs = 300000L;
    }
    
    @Override
    public final boolean bind(final ConnectionConfig config, final ServiceConnection connection, final String s, final Executor executor) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (this.connectionsByKey) {
            ServiceConnectionRecord record;
            // The config is the map key, so each distinct config gets its own record.
            if ((record = (ServiceConnectionRecord)this.connectionsByKey.get(config)) == null) {
                record = new ServiceConnectionRecord(this, config);
                record.connections.put(connection, connection);
                record.bind(s, executor);
                this.connectionsByKey.put(config, record);
            }
            else {
                // Removes queued messages with what 0 whose object is this config, so nothing
                // already scheduled for it runs while a caller is joining.
                this.handler.removeMessages(0, config);
                // Each connection object may join a given config only once. A second bind with the
                // same connection throws IllegalStateException.
                if (record.connections.containsKey(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config.toString());
                }
                record.connections.put(connection, connection);
                // State 1 reports the stored component name and binder to the new caller right
                // away, and this cast fails with ClassCastException if the connection is not a
                // GmsServiceConnection. State 2 asks the record to bind again. Any other state
                // only records the caller.
                switch (record.state) {
                    case 1: {
                        final ComponentName componentName = record.componentName;
                        final IBinder binder = record.binder;
                        ((GmsServiceConnection)connection).onServiceConnected(componentName, binder);
                        break;
                    }
                    case 2: {
                        record.bind(s, executor);
                        break;
                    }
                }
            }
            // Returns the record's bound flag whether the record was just created or already
            // existed.
            return record.bound;
        }
    }
}
