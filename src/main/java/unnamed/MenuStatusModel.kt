/*
 * Carries an item's status byte and a from/to time pair, and flattens them into a Parcel.
 * writeToParcel writes byte, long, long, and MenuStatusCreator reads them back in that same order,
 * so both must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for menu status information
 */
data class MenuStatusModel(
    val itemStatus: Byte = 1,
    val fromTime: Long = 0L,
    val toTime: Long = 0L
) : Parcelable {

    /**
     * Status code 2 marks the item as out of stock.
     */
    val isOutOfStock: Boolean
        get() = itemStatus.toInt() == 2

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeByte(itemStatus)
            writeLong(fromTime)
            writeLong(toTime)
        }
    }

    private class MenuStatusCreator : Parcelable.Creator<MenuStatusModel> {
        override fun createFromParcel(parcel: Parcel): MenuStatusModel {

            return MenuStatusModel(
                parcel.readByte(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MenuStatusModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuStatusModel> = MenuStatusCreator()
    }
}
