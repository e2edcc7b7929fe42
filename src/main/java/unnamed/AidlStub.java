package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A simple, generic Binder implementation for AIDL interfaces.
 */
public class AidlStub extends Binder implements IInterface {

    /**
     * Constructs a new AidlStub and attaches this object to a given descriptor.
     */
    public AidlStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    /**
     * Handle a transaction received on this binder.
     * Delegates to {@link #dispatchTransaction(int,Parcel,Parcel,int)} unless Binder handled it.
     */
    @Override
    public final boolean onTransact(int method, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code go to Binder first
        // and fall through to dispatchTransaction only if Binder does not handle them.
        if (method > IBinder.LAST_CALL_TRANSACTION) {
            // transaction codes above 0xFFFFFF are handled by Binder itself
            if (super.onTransact(method, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the caller wrote a different interface token, so parcels meant for another
            // interface are rejected.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatchTransaction(method, data, reply, flags);
    }

    /**
     * Subclasses override this to handle their own codes. This base throws a NullPointerException.
     */
    public boolean dispatchTransaction(int method, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
