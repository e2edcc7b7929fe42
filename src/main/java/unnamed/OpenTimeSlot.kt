/*
 * Parcelable value holding an id plus open and close times, written to and read from a Parcel as
 * three ints.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class OpenTimeSlot(
    val id: Int,
    val openTime: Int,
    val closeTime: Int
) : Parcelable {
    /**
     * The no-argument form gives a slot with id, open and close all zero.
     */
    constructor() : this(0, 0, 0)

    override fun describeContents(): Int = 0

    /**
     * Parcel reads are positional, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(openTime)
        out.writeInt(closeTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenTimeSlot> {
            override fun createFromParcel(parcel: Parcel) =
                OpenTimeSlot(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<OpenTimeSlot>(size)
        }
    }
}
