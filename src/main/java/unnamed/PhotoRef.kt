/*
 * Holds a photo's id, full URL and thumbnail URL as read-only properties. It carries them across
 * Android Parcels, with writeToParcel and CREATOR handling the three fields in one fixed order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class PhotoRef : Parcelable {
    var photoId: Long
        private set
    var url: String
        private set
    var thumbUrl: String
        private set

    constructor(id: Long, url: String, thumbUrl: String) {
        this.photoId = id
        this.url = url
        this.thumbUrl = thumbUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is long, then url, then thumbUrl. createFromParcel must read in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(photoId)
        out.writeString(url)
        out.writeString(thumbUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoRef> = object : Parcelable.Creator<PhotoRef> {
            override fun createFromParcel(parcel: Parcel): PhotoRef {
                // Reads in the written order. The !! asserts that both strings are present,
                // matching the non-null url and thumbUrl properties.
                return PhotoRef(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PhotoRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
