/*
 * Rating entry that is both an adapter item and a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back positionally in that same order, so a change to
 * one side must be mirrored on the other. Nested objects are written inline through their own
 * writeToParcel and restored through their CREATORs with no null marker, so they must be non-null.
 * The nullable photos and bottomData are each preceded by an int flag, 0 for null and 1 for
 * present.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RatingBaseData(
    val orderCode: String?,
    var id: Long,
    var isRead: Boolean,
    val head: RatingCommon,
    val category: String?,
    val comment: String?,
    val photos: List<PhotoRef>?,
    val greatTag: RatingTag,
    val badTag: RatingTag,
    var merchantReply: RatingReply,
    val bottomData: RatingFooter?,
    val permissionData: RatingPermissionData
): BaseAdapterItem(13), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
        parcel.writeLong(id)
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isRead) 1 else 0)
        head.writeToParcel(parcel, flags)
        parcel.writeString(category)
        parcel.writeString(comment)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the flag so the reader knows how many PhotoRef records to consume.
            parcel.writeInt(photos.size)
            photos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        greatTag.writeToParcel(parcel, flags)
        badTag.writeToParcel(parcel, flags)
        merchantReply.writeToParcel(parcel, flags)
        if (bottomData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomData.writeToParcel(parcel, flags)
        }
        permissionData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingBaseData> = object : Parcelable.Creator<RatingBaseData> {
            override fun createFromParcel(parcel: Parcel): RatingBaseData {
                // Constructor arguments are evaluated left to right, which fixes the read order to
                // match writeToParcel.
                return RatingBaseData(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    RatingCommon.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For example, flag 1 then size 2 reads two PhotoRef records; flag 0 reads
                        // no count and yields null.
                        val size = parcel.readInt()
                        val list = mutableListOf<PhotoRef>()
                        repeat(size) {
                            list.add(PhotoRef.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    RatingTag.CREATOR.createFromParcel(parcel),
                    RatingTag.CREATOR.createFromParcel(parcel),
                    RatingReply.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        RatingFooter.CREATOR.createFromParcel(parcel)
                    },
                    RatingPermissionData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RatingBaseData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
