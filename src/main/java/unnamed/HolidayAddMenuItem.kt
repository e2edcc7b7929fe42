/*
 * Stateless list item bound to the holiday-add layout; it parcels as one placeholder int, and the
 * creator reads that int back and returns a new instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R
import kotlin.jvm.JvmField

class HolidayAddMenuItem : TypedParcelable2(R.layout.menu_item_menu_holiday_add) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * *************************************************************************************************************
     *
     * [Parcelable]
     *
     */
    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HolidayAddMenuItem> = HolidayAddMenuItemCreator()
    }

    private class HolidayAddMenuItemCreator : Parcelable.Creator<HolidayAddMenuItem> {
        override fun createFromParcel(source: Parcel): HolidayAddMenuItem {
            // Reads and discards the int from writeToParcel so the parcel position stays aligned.
            source.readInt()
            return HolidayAddMenuItem()
        }

        override fun newArray(size: Int): Array<HolidayAddMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
