/*
 * Parcelable holiday time period shown with the menu_item_edit_holiday_time layout. It holds the
 * original start and end, editable copies that default to them, and limit bounds.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class HolidayTimePeriod(
        val periodId: Int,
        val start: Long,
        val end: Long,
        var editStart: Long = start,
        var editEnd: Long = end,
        val limitStart: Long,
        val limitEnd: Long

) : TypedParcelable(R.layout.menu_item_edit_holiday_time) {

    override fun describeContents(): Int = 0

    /**
     * The write order (one Int, then six Longs) must match the argument order read in
     * createFromParcel, or the fields come back shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(periodId)
        out.writeLong(start)
        out.writeLong(end)
        out.writeLong(editStart)
        out.writeLong(editEnd)
        out.writeLong(limitStart)
        out.writeLong(limitEnd)
    }

    companion object CREATOR : Parcelable.Creator<HolidayTimePeriod> {
        override fun createFromParcel(parcel: Parcel): HolidayTimePeriod {
            // editStart and editEnd are passed explicitly here, so edited values survive the
            // parcel instead of falling back to start and end.
            return HolidayTimePeriod(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HolidayTimePeriod?> {
            return arrayOfNulls(size)
        }
    }
}
