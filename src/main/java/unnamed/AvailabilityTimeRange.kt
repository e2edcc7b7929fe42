/*
 * Holds a time range as two Int second counts, both defaulting to 0, and lets Android pass it
 * through a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class AvailabilityTimeRange(
    val fromInSeconds: Int = 0,
    val toInSeconds: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AvailabilityTimeRange> {
        /**
         * Reads the two ints in the order writeToParcel writes them, from first and then to;
         * changing one order without the other swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel): AvailabilityTimeRange {
            return AvailabilityTimeRange(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AvailabilityTimeRange?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromInSeconds)
        parcel.writeInt(toInSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }
}
