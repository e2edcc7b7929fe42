package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

/** Business availability for a given day of the week. */
data class DayAvailability(
        /**
         * Day of the week that this availability applies to
         * [Calendar.DAY_OF_WEEK]
         */
        val weekDay: Byte = 0,
        /* Timestamp from which this schedule takes effect */
        val fromDate: Long = 0,
        /* Timestamp from which this schedule is no longer going to be applied */
        val toDate: Long = fromDate,
        /* List of time ranges during the day the business is available */
        val timeRanges: List<AvailabilityTimeRange> = listOf(AvailabilityTimeRange(0, 86340)) //whole day by default
) :
    TypedItem(1),
    Parcelable {

    /** True when the time ranges together cover the whole day. */
    val isAllDay: Boolean
        get() {
            // Total covered seconds. Example: ranges 0–43200 and 43260–86340 give 43200 + 43080 =
            // 86280.
            var secondsInDay = 0
            timeRanges.forEach {
                secondsInDay += it.toInSeconds - it.fromInSeconds
            }
            //timeRanges are considered contiguous if gaps between them are less than a minute
            val contiguousGaps = (timeRanges.size - 1).coerceAtLeast(0) * 60
            // Example: 86280 + 60 = 86340, so that day counts as all day. Overlapping ranges are
            // counted twice in the sum.
            return secondsInDay + contiguousGaps >= 86340 //one minute before midnight, accounting for any contiguous gaps between timeRanges
        }

    /**
     * Check if weekDay is an actual day of the week
     *
     * @return true if weekDay is between [Calendar.SUNDAY] and [Calendar.SATURDAY]
     */
    fun isValidWeekDay(): Boolean {
        // SUNDAY is 1 and SATURDAY is 7, so the default weekDay of 0 is not valid.
        return weekDay in Calendar.SUNDAY..Calendar.SATURDAY
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in CREATOR: weekDay, fromDate, toDate, range
        // count, then each range.
        parcel.writeByte(weekDay)
        parcel.writeLong(fromDate)
        parcel.writeLong(toDate)
        parcel.writeInt(timeRanges.size)
        timeRanges.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DayAvailability> {
            override fun createFromParcel(parcel: Parcel): DayAvailability? {
                val weekDay = parcel.readByte()
                val fromDate = parcel.readLong()
                val toDate = parcel.readLong()
                // The count read here decides how many ranges follow; a count of zero gives an
                // empty list, not the whole-day default.
                val timeRangesSize = parcel.readInt()
                val timeRanges = mutableListOf<AvailabilityTimeRange>()
                for (index in 0 until timeRangesSize) {
                    timeRanges.add(AvailabilityTimeRange.CREATOR.createFromParcel(parcel))
                }

                val dayAvailability = DayAvailability(weekDay, fromDate, toDate, timeRanges)

                return dayAvailability
            }

            override fun newArray(size: Int): Array<DayAvailability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
