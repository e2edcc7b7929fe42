/*
 * Parcelable holder for start, end and preparation time with -1 defaults and type 3. writeToParcel
 * and createFromParcel must keep the same order: three ints, then one byte.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class PreparationTime(
    var start: Int = -1,
    var end: Int = -1,
    var prepareTime: Int = -1,
    val type: Byte = 3
) : Parcelable {

    /**
     * minutes and preparationMinutes both return prepareTime unchanged.
     */
    val minutes: Int get() = prepareTime

    val preparationMinutes: Int get() = prepareTime

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeInt(prepareTime)
        parcel.writeByte(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreparationTime> {
        override fun createFromParcel(parcel: Parcel): PreparationTime {
            return PreparationTime(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte()
            )
        }

        override fun newArray(size: Int): Array<PreparationTime?> {
            return arrayOfNulls(size)
        }
    }
}
