/*
 * Parcelable data class for a dish or topping line in a reject menu, carrying names, prices, an
 * editable flag, a from/to range and a status byte. Mutable fields let callers edit price, range
 * and status after creation; the parcel write and read must stay in the same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RejectMenuItem @JvmOverloads constructor(
    val dishId: Long,
    val orderDishId: Long,
    val toppingId: Long = 0L,
    val name: String?,
    val price: String?,
    var isEditable: Boolean,
    var updatePrice: String? = null,
    var from: Long = 0L,
    var to: Long = 0L,
    var status: Byte = (1).toByte()
) : Parcelable {


    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy,
     * and it is not parcelled but rebuilt from dishId and toppingId on each construction.
     */
    val key: MenuKey = MenuKey(dishId, toppingId = toppingId)

    fun isRejected(): Boolean {
        // Only status 2 counts as rejected; the default status 1 does not.
        return status == (2).toByte()
    }

    fun hasTopping(): Boolean {
        // A toppingId of 0, the default, means the line has no topping.
        return toppingId != 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Boolean is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(dishId)
            writeLong(orderDishId)
            writeLong(toppingId)
            writeString(name)
            writeString(price)
            writeInt(if (isEditable) 1 else 0)
            writeString(updatePrice)
            writeLong(from)
            writeLong(to)
            writeByte(status)
        }
    }

    companion object {
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<RejectMenuItem> = object : Parcelable.Creator<RejectMenuItem> {
            override fun createFromParcel(parcel: Parcel): RejectMenuItem {
                // Reads in exactly the write order; any nonzero int becomes isEditable true.
                return RejectMenuItem(
                    parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readByte()
                )
            }
            override fun newArray(size: Int): Array<RejectMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
