/*
 * Parcelable holder for reply and voucher permission flags, an isDelete int and an isHasViewOrder
 * flag. writeToParcel and createFromParcel must keep the same field order. Each boolean is written
 * as 1 or 0 and read back as true for any nonzero int.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RatingPermissionData(
        var hasReplyPermission: Boolean,
        var hasVoucherPermission: Boolean,
        val isDelete: Int,
        val isHasViewOrder: Boolean,
) : Parcelable {
    /**
     * True when either permission is granted. For example, reply false with voucher true gives
     * true.
     */
    val enabled: Boolean
        get() = hasReplyPermission || hasVoucherPermission


    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (hasReplyPermission) 1 else 0)
            writeInt(if (hasVoucherPermission) 1 else 0)
            writeInt(isDelete)
            writeInt(if (isHasViewOrder) 1 else 0)
        }
    }

    internal class RatingPermissionCreator : Parcelable.Creator<RatingPermissionData> {

        /**
         * The four ints are read in the write order; swapping any two would assign values to the
         * wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): RatingPermissionData {
            return RatingPermissionData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RatingPermissionData?> {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects for
            // array allocation.
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RatingPermissionData> = RatingPermissionCreator()
    }
}
