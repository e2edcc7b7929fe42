/*
 * Parcelable header for a holiday range. It carries a selected start and end, their allowed
 * limits, a head-restaurant flag and two scope flags. It passes the holiday header layout id to
 * its base type.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class HolidayHeader(
    val isHeadRestaurant: Boolean,
    var start: Long = 0,
    var end: Long = 0,
    val limitStart: Long,
    val limitEnd: Long,
    var isAllBranch: Boolean = false,
    var isAllItems: Boolean = false
) : TypedParcelable2(R.layout.menu_item_menu_holiday_header) {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HolidayHeader> {
            // Reads the fields in exactly the order writeToParcel writes them, which is also the
            // constructor's parameter order. Booleans travel as ints, and any nonzero int reads
            // back as true.
            override fun createFromParcel(parcel: Parcel) = HolidayHeader(
                    parcel.readInt() != 0, parcel.readLong(), parcel.readLong(),
                    parcel.readLong(), parcel.readLong(), parcel.readInt() != 0,
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<HolidayHeader?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isHeadRestaurant) 1 else 0)
            writeLong(start)
            writeLong(end)
            writeLong(limitStart)
            writeLong(limitEnd)
            writeInt(if (isAllBranch) 1 else 0)
            writeInt(if (isAllItems) 1 else 0)
        }
    }

}
