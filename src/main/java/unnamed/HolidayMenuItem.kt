/*
 * Parcelable list item for the holiday menu layout, carrying a value type byte and an integer
 * value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class HolidayMenuItem(@JvmField var valueType: Byte = 1, @JvmField var value: Int = 0) :
    TypedParcelable2(R.layout.menu_item_menu_holiday_all_item) {

    companion object {
        @JvmField
        val CREATOR = ValueCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the byte and then the int. ValueCreator reads them back in this same order, so both
     * sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeByte(valueType)
        out.writeInt(value)
    }

    class ValueCreator : Parcelable.Creator<HolidayMenuItem> {
        override fun createFromParcel(parcel: Parcel): HolidayMenuItem {
            return HolidayMenuItem(
                parcel.readByte(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HolidayMenuItem?> = arrayOfNulls(size)
    }
}
