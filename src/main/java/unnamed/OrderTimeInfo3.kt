/*
 * A BaseEvent built with code 14 that carries an order code and a time, and is parcelable so it
 * can travel in Intents or Bundles. createFromParcel must read the fields in the order
 * writeToParcel writes them: the string first, then the int.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class OrderTimeInfo3(val orderCode: String?, val time: Int) : BaseEvent(14), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderCode)
        out.writeInt(time)
    }

    companion object CREATOR : Parcelable.Creator<OrderTimeInfo3> {
        override fun createFromParcel(parcel: Parcel): OrderTimeInfo3 {
            return OrderTimeInfo3(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderTimeInfo3?> {
            return Array(size) { null }
        }
    }

}
