/*
 * Callback of type 5 that, when dispatched, calls perform on the service of the request kept in
 * its holder and wraps any RemoteException in a RemoteCallException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteResultCallback implements RemoteCallback {

    public final ResultHolder holder;

    @Override
    public final void dispatch(Request client) {
        Request iGmsServiceBroker = this.holder.request;
        // Throws NullPointerException while the holder's request is still null.
        Objects.requireNonNull(iGmsServiceBroker);
        try {
            iGmsServiceBroker.service.perform();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public RemoteResultCallback(ResultHolder resultHolder) {
        super();
        this.holder = resultHolder;
    }

    @Override
    public final int getType() {
        return 5;
    }

}
