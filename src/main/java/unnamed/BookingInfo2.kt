/*
 * Gson-mapped booking option that can travel through a Parcel; label and id simply read back name
 * and serviceType.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BookingInfo2(
    @SerializedName("booking_type")
    val type: Int,

    @SerializedName("booking_service_type")
    val serviceType: Int,

    @SerializedName("name")
    val name: String

) : Parcelable {

    val label: String
        get() = name

    val id: Int
        get() = serviceType

    /**
     * Fields go out as type, serviceType, name, and createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(serviceType)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookingInfo2> {
        /**
         * A null string read back for the name throws here.
         */
        override fun createFromParcel(parcel: Parcel): BookingInfo2 =
            BookingInfo2(parcel.readInt(), parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<BookingInfo2?> = arrayOfNulls(size)
    }
}
