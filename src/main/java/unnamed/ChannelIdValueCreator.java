/*
 * Parcelable creator that rebuilds a ChannelIdValue from a single int read from the parcel,
 * turning the library's checked exception into an unchecked one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        try {
            return ChannelIdValue.O(readInt);
        } catch (ChannelIdValue.a e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChannelIdValue.ChannelIdValueType[i];
    }
}
