/*
 * Menu item bound to the holiday price edit layout, carrying the normal price, the holiday price
 * and editPrice, which starts at holidayPrice. As a Parcelable, it writes its six fields in a
 * fixed order, and ItemParcelCreator, reached through CREATOR, reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class HolidayPriceMenuItem(
    val id: Long,
    val name: String?,
    val photoUrl: String?,
    val price: Double,
    val holidayPrice: Double,
    var editPrice: Double = holidayPrice
) : TypedParcelable(R.layout.menu_item_edit_holiday_price) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match createFromParcel's read order exactly, so a new field has to go into the same
     * spot in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(photoUrl)
        writeDouble(price)
        writeDouble(holidayPrice)
        writeDouble(editPrice)
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<HolidayPriceMenuItem> = ItemParcelCreator()
    }

    private class ItemParcelCreator : Parcelable.Creator<HolidayPriceMenuItem> {
        override fun newArray(size: Int): Array<HolidayPriceMenuItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): HolidayPriceMenuItem {
            return HolidayPriceMenuItem(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble()
            )
        }
    }
}
