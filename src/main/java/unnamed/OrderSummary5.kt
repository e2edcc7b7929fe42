/*
 * An event that also travels as a Parcelable. It holds three strings and a list of NamedItem
 * values written inline.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class OrderSummary5(
    val orderCode: String,
    val title: String,
    val message: String,
    val items: List<NamedItem>
) : BaseEvent(15), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
        parcel.writeString(title)
        parcel.writeString(message)
        // The list is stored as a count followed by each item's own parcel data. For example, two
        // items write 2 and then item 0 and item 1.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderSummary5> {
            override fun createFromParcel(parcel: Parcel): OrderSummary5 {
                // These strings are non-null because the constructor requires it, so !! holds for
                // parcels written by this class.
                val orderCode = parcel.readString()!!
                val title = parcel.readString()!!
                val message = parcel.readString()!!
                val size = parcel.readInt()
                // The list is presized to the stored count. A count of 0 skips the loop and gives
                // an empty list.
                val items = ArrayList<NamedItem>(size)
                for (i in 0 until size) {
                    // Each item is rebuilt in the same order it was written, so the reads must
                    // stay aligned with writeToParcel.
                    items.add(NamedItem.CREATOR.createFromParcel(parcel))
                }
                return OrderSummary5(orderCode, title, message, items)
            }

            override fun newArray(size: Int): Array<OrderSummary5?> {
                return arrayOfNulls(size)
            }
        }
    }
}
