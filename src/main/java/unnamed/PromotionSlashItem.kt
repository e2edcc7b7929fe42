/*
 * List item for a dish in the promotion slash menu layout, carrying id, name, original price and
 * an editable holiday price, and passed between components as a Parcelable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class PromotionSlashItem constructor(
    val id: Long,
    val name: String?,
    val originalPrice: Double,
    var holidayPrice: Double
) : TypedParcelable(R.layout.menu_promotion_slash_menu_item) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, name, originalPrice, holidayPrice; createFromParcel must read in the same
     * order, or values shift into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeDouble(originalPrice)
        out.writeDouble(holidayPrice)
    }

    /**
     * Named CREATOR so that Android's Parcelable mechanism finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<PromotionSlashItem> {
        override fun createFromParcel(parcel: Parcel): PromotionSlashItem {
            // Named arguments are evaluated in the order written, which matches the write order in
            // writeToParcel.
            return PromotionSlashItem(
                id = parcel.readLong(),
                name = parcel.readString(),
                originalPrice = parcel.readDouble(),
                holidayPrice = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PromotionSlashItem?> {
            return arrayOfNulls(size)
        }
    }
}
