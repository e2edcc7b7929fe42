/*
 * Holds one schedule entry (a week-day byte, a special-day long, a closed flag and its open time
 * slots) and lets it travel through an Android Parcel. writeToParcel writes the fields in a fixed
 * order with the slot count before the slots. CREATOR reads them back in that same order and hands
 * each slot to OpenTimeSlot's own creator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DayTimeSchedule(@JvmField val weekDay: Byte, @JvmField val specialDay: Long, @JvmField var isClosed: Boolean, @JvmField val timeRanges: List<OpenTimeSlot>): Parcelable {
    /**
     * For callers naming the day weekDays.
     */
    constructor(specialDay: Long, weekDays: Byte, isClosed: Boolean, timeRanges: List<OpenTimeSlot>) :
            this(weekDays, specialDay, isClosed, timeRanges)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. Moving any field
     * on one side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(weekDay)
        dest.writeLong(specialDay)
        // The Parcel write calls used here take no Boolean, so the flag goes out as 1 or 0 and is
        // read back as true for any non-zero value.
        dest.writeInt(if (isClosed) 1 else 0)
        dest.writeInt(timeRanges.size)
        for (timeRange in timeRanges) {
            timeRange.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayTimeSchedule?> =
            object : Parcelable.Creator<DayTimeSchedule?> {
                override fun createFromParcel(source: Parcel): DayTimeSchedule {
                    val weekDay = source.readByte()
                    val specialDay = source.readLong()
                    val isClosed = source.readInt() != 0
                    // The count written before the slots tells the loop how many OpenTimeSlot
                    // records to read; a count of 0 gives an empty list.
                    val size = source.readInt()
                    val timeRanges: MutableList<OpenTimeSlot> = ArrayList(size)
                    for (i in 0 until size) {
                        timeRanges.add(OpenTimeSlot.CREATOR.createFromParcel(source))
                    }
                    return DayTimeSchedule(weekDay, specialDay, isClosed, timeRanges)
                }

                override fun newArray(size: Int): Array<DayTimeSchedule?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
