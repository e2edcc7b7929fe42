/*
 * Binder interface for delivering a result code with an optional Bundle. Stub is the receiving
 * side: it unpacks a call and passes it to the outer receiver. Proxy2 only wraps a remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    public abstract static class Stub extends Binder implements ResultReceiver {
        public static final int CALLBACK_TRANSACTION = 0;

        public Stub() {
            attachInterface((IInterface) this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 delivers a result, 1598968902 is answered with the descriptor string, and any
            // other code goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            // The first int is the result code and reuses the code variable. The stub is then cast
            // to ParcelableResultReceiver.LocalResultReceiverStub, so another subclass would throw
            // ClassCastException.
            code = data.readInt();
            // A leading int says whether a Bundle follows: nonzero means one is read, 0 means
            // null.
            Bundle bundle = (data.readInt() != 0) ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
            ((ParcelableResultReceiver.LocalResultReceiverStub) this).outer.onReceiveResult(code, bundle);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements ResultReceiver {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
