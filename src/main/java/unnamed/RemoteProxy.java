/*
 * Client side of a Binder interface. obtainParcel starts a request Parcel with the interface
 * token. The transact methods send that request to the binder, rethrow any exception written by
 * the remote side, and recycle the request.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;

    public RemoteProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        // The returned reply belongs to the caller, who must recycle it; the request is recycled
        // here on every path.
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(code, data, parcel, 0);
            parcel.readException();
            return parcel;
        } catch (RuntimeException runtimeException) {
            parcel.recycle();
            throw runtimeException;
        } finally {
            data.recycle();
        }
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    public final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            binder.transact(code, data, parcel, 0);
            // readException rethrows an error reported by the remote side; both parcels are
            // recycled afterwards, since no reply is returned.
            parcel.readException();
            return;
        } finally {
            data.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
