/*
 * Binder stub that unpacks incoming transactions for the interface named in the constructor and
 * forwards them to the EventHandlerImpl subclass. Code 1 reads two strings, a typed Bundle and a
 * long, in that order, and calls onEvent; code 2 writes the handler id back; any other code
 * returns false. The reads must match the sender's write order exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BaseBinder implements EventHandlerProxy {

    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1)
            if (code != 2) {
                return false;
            } else {
                // The code parameter is reused to hold the handler id before it is written to the
                // reply.
                code = ((EventHandlerImpl) this).getHandlerId();
                reply.writeNoException();
                reply.writeInt(code);
            }
        else {
            ((EventHandlerImpl) this).onEvent(data.readString(), data.readString(), ParcelHelper.readTyped(data, Bundle.CREATOR), data.readLong());
            reply.writeNoException();
        }
        return true;
    }
}
