/*
 * Lets an IBinder stand where an IInterface is expected; asBinder returns the same binder it was
 * given.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public final IBinder binder;


    public BinderWrapper(IBinder binder2) {
        this.binder = binder2;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
