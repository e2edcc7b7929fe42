/*
 * Rebuilds a ChannelIdValue from a Parcel. It reads an object header that gives the end position,
 * then reads one field header per loop pass and dispatches on its low 16 bits. Fields 2, 3 and 4
 * fill the constructor arguments, and any other field is skipped, so a parcel with extra fields
 * still parses.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

/**
 * Creates ChannelIdValue from Parcel
 */
public final class ChannelIdValueCreator2 implements Parcelable.Creator<ChannelIdValue> {
    public final ChannelIdValue createFromParcel(Parcel parcel) {
        // Despite its name, holds the data position where the object's fields end, and the loop
        // reads until it.
        int valueId = CommonUtils.readObjectHeader(parcel);
        String version = null;
        String identifier = null;
        int j = 0;
        while (parcel.dataPosition() < valueId) {
            int i = parcel.readInt();
            // Only the low 16 bits select the field, so a header of 0x00080003 is handled as field
            // 3.
            switch (65535 & i) {
                case 2:
                    j = CommonUtils.readInt(parcel, i);
                    break;
                case 3:
                    version = CommonUtils.readString(parcel, i);
                    break;
                case 4:
                    identifier = CommonUtils.readString(parcel, i);
                    break;
                default:
                    CommonUtils.skipUnknownField(parcel, i);
                    break;
            }
        }
        CommonUtils.finishReadHeader(parcel, valueId);
        // A field that is missing from the parcel keeps its default, 0 or null.
        return new ChannelIdValue(j, version, identifier);
    }

    public final ChannelIdValue[] newArray(int i) {
        return new ChannelIdValue[i];
    }
}
