/*
 * Wraps a remote IBinder and its interface descriptor to make calls across processes. A caller
 * gets a request parcel stamped with the descriptor, writes its arguments, then passes it to one
 * of the transact methods. Those methods recycle the request. transactForResult hands the reply to
 * the caller, who must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {

  public final IBinder remote;
  public final String descriptor;

  public final Parcel createRequestParcel() {
    Parcel parcel = Parcel.obtain();
    // The token lets the receiving side check that the call is meant for this interface.
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final Parcel transactForResult(int code, Parcel data)
      throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flag 0 makes a blocking call that waits for the reply.
      remote.transact(code, data, reply, 0);
      // Rethrows an exception the remote side wrote into the reply.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      // The caller never receives the reply here, so it is recycled before rethrowing.
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public final void transactVoid(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  public RemoteBinderProxy(IBinder iBinder, String str) {
    remote = iBinder;
    descriptor = str;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
