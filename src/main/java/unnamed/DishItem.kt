/*
 * A Parcelable dish row that carries its id, name, photo, price, flags and selection state between
 * Android components. writeToParcel and CREATOR.createFromParcel must use the same field order, or
 * the values are read back into the wrong fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DishItem(
    val id: Long,
    val name: String?,
    val photoUrl: String? = null,
    val price: Double = 0.0,
    val isDisable: Boolean = false,
    var isSelected: Boolean = false,
    val isPopular: Boolean = false
) : Parcelable {

    /**
     * True for a category header row (id Long.MIN_VALUE), which selects the dishes under it.
     */
    val isParentSelectable: Boolean
        get() = id == Long.MIN_VALUE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is long, two strings, double and then three ints; createFromParcel reads
        // them back in exactly this order.
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
        parcel.writeDouble(price)
        // Booleans are stored as ints. For example, isSelected = true is written as 1 and read
        // back as 1 != 0, which gives true.
        parcel.writeInt(if (isDisable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isPopular) 1 else 0)
    }

    /**
     * A result of 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DishItem> {
            override fun createFromParcel(parcel: Parcel): DishItem {
                return DishItem(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            // Returns a null-filled array, which the Parcelable framework then fills.
            override fun newArray(size: Int): Array<DishItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
