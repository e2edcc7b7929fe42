/*
 * Client side of a Binder interface for a printer-style service. The service accepts a callback
 * alone, a byte array, or an int, each together with a PrinterCallback. Each Proxy2 method obtains
 * two Parcels, writes the interface token, any argument and the callback's binder, and sends a
 * blocking transact call with a fixed code. It then rethrows any exception the service wrote into
 * the reply. Both Parcels are recycled in a finally block, so they go back to the pool even when
 * the call throws. Stub adds no request handling of its own in this code.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IWoyouService extends IInterface {
  void execute(PrinterCallback callback) throws RemoteException;

  void query(PrinterCallback callback) throws RemoteException;

  void sendBytes(byte[] data, PrinterCallback callback) throws RemoteException;

  void sendInt(int value, PrinterCallback callback) throws RemoteException;

  abstract class Stub extends Binder implements IWoyouService {

    public static final int transactionBase = 0;
        /**
         * Proxy2 wraps the IBinder of the remote service, and every call goes through that one
         * binder.
         */
        public static class Proxy2 implements IWoyouService {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void execute(PrinterCallback cb) throws android.os.RemoteException {
                // Parcels come from a shared pool and must be recycled after use, which the
                // finally block below does.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The service compares this token with its own interface name, so the string
                    // must match it exactly.
                    _data.writeInterfaceToken(
                            "woyou.aidlservice.jiuiv5.IWoyouService");
                    // A null callback is sent as a null binder rather than failing on the client
                    // side.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Flags 0 make this a two-way call: the thread blocks until the service writes
                    // its reply. The code 4 must match the number the service uses for this
                    // method.
                    boolean _status = remote.transact(4,
                            _data, _reply, 0);
                    if (!_status) {
                        int base = Stub.transactionBase;
                    }
                    // If the service recorded an exception in the reply, readException throws it
                    // here in the caller's thread; otherwise it returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void query(PrinterCallback cb) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(
                            "woyou.aidlservice.jiuiv5.IWoyouService");
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Same sequence as execute, but with transaction code 23.
                    boolean _status = remote.transact(23,
                            _data, _reply, 0);
                    if (!_status) {
                        int base = Stub.transactionBase;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendBytes(byte[] cmd, PrinterCallback cb) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(
                            "woyou.aidlservice.jiuiv5.IWoyouService");
                    // writeByteArray writes the length and then the bytes; a null array is written
                    // as length -1, which the receiving side reads back as null.
                    _data.writeByteArray(cmd);
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = remote.transact(11,
                            _data, _reply, 0);
                    if (!_status) {
                        int base = Stub.transactionBase;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendInt(int cmd, PrinterCallback cb) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(
                            "woyou.aidlservice.jiuiv5.IWoyouService");
                    // The int goes before the callback binder, so the service must read the two in
                    // that order.
                    _data.writeInt(cmd);
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = remote.transact(10,
                            _data, _reply, 0);
                    if (!_status) {
                        int base = Stub.transactionBase;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
