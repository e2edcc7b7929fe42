/*
 * Parcelable value with hand-written equality, hashing and parceling over all five fields.
 * showMore and count are read-only aliases of isHasReply and sendVoucherStatus.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class RatingFooter (
        val orderCode: String?,
        val foodyServiceId: Int,
        var isHasReply: Boolean,
        var sendVoucherStatus: Int,
        val voucherId: Int
): Parcelable {

    /**
     * Field order here must match the read order in createFromParcel exactly. The Boolean is
     * written as 1 or 0 because it travels as an Int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(orderCode)
            writeInt(foodyServiceId)
            writeInt(if(isHasReply) 1 else 0)
            writeInt(sendVoucherStatus)
            writeInt(voucherId)
        }
    }

    override fun describeContents(): Int = 0

    val showMore: Boolean
        get() = isHasReply

    val count: Int
        get() = sendVoucherStatus

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is RatingFooter) return false

        if (orderCode!= other.orderCode) {
            return false
        }

        if (foodyServiceId != other.foodyServiceId) {
            return false
        }
        if (isHasReply!= other.isHasReply) {
            return false
        }
        if (sendVoucherStatus!= other.sendVoucherStatus) {
            return false
        }
        if (voucherId != other.voucherId) {
            return false
        }

        return true
    }

    /**
     * isHasReply and sendVoucherStatus are mutable and feed the hash, so changing them while the
     * object is a hash set entry or map key breaks lookup. Example: a null code with 1, false, 0,
     * 0 gives 0, 1, 31, 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = orderCode?.hashCode() ?: 0
        result = 31 * result + foodyServiceId
        result = 31 * result + if (isHasReply) 1 else 0
        result = 31 * result + sendVoucherStatus
        result = 31 * result + voucherId
        return result
    }

    override fun toString(): String {
        return "RatingFooter(orderCode=$orderCode, " +
                "foodyServiceId=$foodyServiceId, " +
                "isHasReply=$isHasReply, " +
                "sendVoucherStatus=$sendVoucherStatus, " +
                "voucherId=$voucherId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingFooter> =
                object : Parcelable.Creator<RatingFooter> {
                    override fun createFromParcel(parcel: Parcel): RatingFooter {
                        // Reads fields in the order writeToParcel wrote them; any non-zero third
                        // value becomes true.
                        return RatingFooter(
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<RatingFooter?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
