/*
 * Parcelable snapshot of a promotion menu row (frame index, id, name and both prices) so the list
 * can be passed between Android components.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class PromotionMenuItem(val frameIndex: Int,
                        val id: Long,
                        val name: String?,
                        val actualPrice: String?,
                        val discountPrice: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in constructor order; createFromParcel reads fields back in exactly this order,
        // so both sides must change together.
        parcel.writeInt(frameIndex)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(actualPrice)
        parcel.writeString(discountPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionMenuItem> {
        override fun createFromParcel(parcel: Parcel): PromotionMenuItem {
            return PromotionMenuItem(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PromotionMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
