/*
 * Helper for Binder calls. obtainRequestParcel starts a request parcel stamped with the interface
 * descriptor, the caller writes the arguments into it, and transactAndReadException sends it and
 * rethrows any exception from the remote side. The send method takes over the request parcel and
 * recycles it together with the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The type Remote proxy 2.
 */
public class RemoteProxy2 implements IInterface {

    public final IBinder mRemote;
    public final String mInterfaceDescriptor;

    /**
     * Instantiates a new Remote proxy 2.
     *
     * @param remote                the remote
     * @param interfaceDescriptor   the interface descriptor
     */
    public RemoteProxy2(IBinder remote, String interfaceDescriptor) {
        mRemote = remote;
        mInterfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    /**
     * 获取parcel对象
     */
    public final Parcel obtainRequestParcel() {
        Parcel p = Parcel.obtain();
        // The descriptor token is written first so the receiving side can check it before reading
        // the arguments.
        p.writeInterfaceToken(mInterfaceDescriptor);
        return p;
    }

    /**
     * 执行Transact
     */
    public final void transactAndReadException(int code, Parcel p) throws RemoteException {
        Parcel p1 = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the reply arrives.
            mRemote.transact(code, p, p1, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            p1.readException();
        } finally {
            // Both parcels are recycled in finally, so the caller must not use the request parcel
            // after this call, even when it throws.
            p.recycle();
            p1.recycle();
        }
    }

}
