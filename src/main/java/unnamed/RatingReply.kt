package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The merchant's reply to a rating. content is null while there is no reply; photos holds both
 * uploaded photos (id above 0) and photos picked on the reply screen (id 0).
 */
data class RatingReply(
    val id: Long,
    var authorName: String?,
    var content: String?,
    var photos: MutableList<PhotoRef>,
    var createTime: Long,
    var isUpdated: Boolean,
    var isHidden: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(authorName)
        parcel.writeString(content)
        parcel.writeInt(photos.size)
        photos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(createTime)
        parcel.writeInt(if (isUpdated) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingReply> = object : Parcelable.Creator<RatingReply> {
            override fun createFromParcel(parcel: Parcel): RatingReply {
                val id = parcel.readLong()
                val authorName = parcel.readString()
                val content = parcel.readString()
                val size = parcel.readInt()
                val photos = ArrayList<PhotoRef>(size)
                repeat(size) { photos.add(PhotoRef.CREATOR.createFromParcel(parcel)) }
                return RatingReply(
                    id, authorName, content, photos, parcel.readLong(),
                    parcel.readInt() != 0, parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RatingReply?> = arrayOfNulls(size)
        }
    }
}
