/*
 * Sends a pair of Long bounds through Android Parcels. writeToParcel writes from and then to, and
 * RangeCreator reads them back in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class LongRange2(val from: Long, val to: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(from)
        parcel.writeLong(to)
    }

    companion object {

        @JvmField
        val CREATOR = RangeCreator()
    }

    class RangeCreator : Parcelable.Creator<LongRange2> {

        override fun newArray(size: Int): Array<LongRange2?> {
            return arrayOfNulls<LongRange2?>(size)
        }

        override fun createFromParcel(parcel: Parcel): LongRange2 {
            // Kotlin evaluates arguments left to right, so the first read fills from.
            return LongRange2(parcel.readLong(), parcel.readLong())
        }
    }
}
