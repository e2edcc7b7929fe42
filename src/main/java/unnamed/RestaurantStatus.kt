/*
 * Restaurant opening and busy status read from JSON and passed between Android components as a
 * Parcelable. Equality, hashing, text form and parcel layout all cover the same ten constructor
 * fields, so a new field must be added to each. Status and reason default to -1 and the strings to
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RestaurantStatus @JvmOverloads constructor(
        @SerializedName("restaurant_id")
        val restaurant: Long = 0,
        @SerializedName("status")
        var status: Byte = -1,
        @SerializedName("from_time")
        val from: String? = null,
        @SerializedName("to_time")
        val to: String? = null,
        @SerializedName("open_time")
        val openTime: String? = null,
        @SerializedName("close_time")
        val closeTime: String? = null,
        @SerializedName("reason")
        var reason: Byte = -1,
        @SerializedName("busy_title")
        val busyTitle: String? = null,
        @SerializedName("busy_message")
        val busyMessage: String? = null,
        @SerializedName("is_allow_set_open")
        val allowSetOpen: Boolean = false
) : BaseEvent(19), Parcelable {

    /**
     * A busy restaurant is busy until the end of its time range.
     */
    val busyUntil: String?
        get() = to

    val restaurantId: Long
        get() = restaurant

    /**
     * fromTime and toTime expose the from_time and to_time values; toTime is the same value as
     * busyUntil.
     */
    val fromTime: String?
        get() = from

    val toTime: String?
        get() = to

    companion object {

        // @JvmField makes CREATOR a static field, which the Android parcel framework looks up by
        // name.
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestaurantStatus> {
            override fun createFromParcel(parcel: Parcel): RestaurantStatus {
                // Reads in exactly the order writeToParcel writes: long, byte, four strings, byte,
                // two strings, then an int where any nonzero value means true.
                return RestaurantStatus(parcel.readLong(), parcel.readByte(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readByte(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RestaurantStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares the same fields that hashCode mixes, so equal statuses hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantStatus) return false

        if (restaurant != other.restaurant) return false
        if (status != other.status) return false
        if (from != other.from) return false
        if (to != other.to) return false
        if (openTime != other.openTime) return false
        if (closeTime != other.closeTime) return false
        if (reason != other.reason) return false
        if (busyTitle != other.busyTitle) return false
        if (busyMessage != other.busyMessage) return false
        if (allowSetOpen != other.allowSetOpen) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restaurant.hashCode()
        // Byte values widen to Int, so a status of -1 adds -1; overflow simply wraps.
        result = 31 * result + status
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (openTime?.hashCode() ?: 0)
        result = 31 * result + (closeTime?.hashCode() ?: 0)
        result = 31 * result + reason
        result = 31 * result + (busyTitle?.hashCode() ?: 0)
        result = 31 * result + (busyMessage?.hashCode() ?: 0)
        result = 31 * result + if (allowSetOpen) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringBuilder("RestaurantStatus(restaurant=")
                .append("$restaurant, status=$status, from=$from, to=$to, openTime=$openTime, closeTime=$closeTime, reason=$reason, busyTitle=$busyTitle, busyMessage=$busyMessage, allowSetOpen=$allowSetOpen").append(")")
                .toString()
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change in this order must be mirrored in createFromParcel, or fields will be read into
     * the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(restaurant)
        parcel.writeByte(status)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
        parcel.writeByte(reason)
        parcel.writeString(busyTitle)
        parcel.writeString(busyMessage)
        parcel.writeInt(if (allowSetOpen) 1 else 0)
    }


}
