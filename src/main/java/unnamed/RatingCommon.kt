/*
 * A Parcelable row model for a rating. The secondary constructor and writeToParcel must handle the
 * fields in exactly the same order and with the same types. Reordering either one shifts every
 * later read. For example, the byte would then be read from the string slots.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RatingCommon(var isShowTitle: Boolean, val name: String?, val photo: String?, val orderCode: String?, val ratingLevel: Byte, val time: Long) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte(),
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so the flag travels as an int: 1 for true and 0 for
        // false. Reading it back treats any nonzero value as true.
        parcel.writeInt(if (isShowTitle) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(orderCode)
        parcel.writeByte(ratingLevel)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<RatingCommon> {
        override fun createFromParcel(parcel: Parcel): RatingCommon {
            return RatingCommon(parcel)
        }

        override fun newArray(size: Int): Array<RatingCommon?> {
            return arrayOfNulls(size)
        }
    }
}
