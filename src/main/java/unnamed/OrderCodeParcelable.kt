/*
 * Carries an order code, a type byte, an optional DriverBatch and an enabled flag as a parcelable
 * event. writeToParcel and createFromParcel must keep the same order: string, byte, a presence int
 * with the batch after it, then the flag as an int.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class OrderCodeParcelable(
    val orderCode: String,
    val type: Byte,
    val detail: DriverBatch?,
    val enabled: Boolean
) : BaseEvent(15), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.orderCode)
        parcel.writeByte(this.type)
        // The 0 or 1 marker tells the reader whether a DriverBatch follows.
        if (this.detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.detail.writeToParcel(parcel, i)
        }
        parcel.writeInt(if (this.enabled) 1 else 0)
    }

    private class ParcelCreator : Parcelable.Creator<OrderCodeParcelable> {
        override fun createFromParcel(parcel: Parcel): OrderCodeParcelable {
            // orderCode is non-null when written, so the !! holds for parcels made by
            // writeToParcel.
            val string = parcel.readString()
            return OrderCodeParcelable(
                string!!,
                parcel.readByte(),
                if (parcel.readInt() == 0) null else DriverBatch.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<OrderCodeParcelable?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCodeParcelable> = ParcelCreator()
    }
}
