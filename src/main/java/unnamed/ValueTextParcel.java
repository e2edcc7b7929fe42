package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount and its text, handed to another screen in a bundle.
 */
public class ValueTextParcel implements Parcelable {
    public final ValueText valueText;

    public ValueTextParcel(ValueText valueText) {
        this.valueText = valueText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(valueText != null ? 1 : 0);
        if (valueText != null) {
            parcel.writeDouble(valueText.getValue());
            parcel.writeString(valueText.getText());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ValueTextParcel> CREATOR = new Creator<ValueTextParcel>() {
        @Override
        public ValueTextParcel createFromParcel(Parcel parcel) {
            return new ValueTextParcel(parcel.readInt() == 1 ? new ValueText(parcel.readDouble(), parcel.readString()) : null);
        }

        @Override
        public ValueTextParcel[] newArray(int size) {
            return new ValueTextParcel[size];
        }
    };
}
