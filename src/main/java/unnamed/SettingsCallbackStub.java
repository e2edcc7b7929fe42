/*
 * A binder stub that accepts settings callbacks under the given interface descriptor. For
 * transaction code 1 it reads one settings result and hands it to the owner.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class SettingsCallbackStub extends BinderStub implements SettingsCallbacks {

    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, so it is not handled here.
        if (i != 1) {
            return false;
        }

        SettingsResult result = (SettingsResult) ParcelHelper.createParcelable(parcel, SettingsResult.CREATOR);

        // Extra data in the parcel after the result is rejected.
        ParcelHelper.enforceNoDataAvail(parcel);
        ((ExtraHolder) this).owner.setResult(result);
        return true;
    }
}
