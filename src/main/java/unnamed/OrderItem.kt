package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One reason row on the reject or update screen. type 0 is out-of-stock dishes, 1 the shop being
 * closed, 2 changed prices, 3 the shop being busy and 4 a wrong commission; isCheck tells whether
 * the merchant picked it.
 */
class OrderItem(val type: Int, var isCheck: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(if (isCheck) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(source: Parcel): OrderItem =
                OrderItem(source.readInt(), source.readInt() == 1)

            override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
        }
    }
}
