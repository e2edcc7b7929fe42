/*
 * A time type paired with an amount. It is parcelable, and its length in milliseconds is derived
 * from the two values.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class TimedAmount(
    val type: Int,
    val amount: Double
) :
    Parcelable {
    /**
     * The unit length times the amount, truncated to a Long. For example, type 4 with amount 1.5
     * gives 3,600,000 × 1.5 = 5,400,000 ms. Types 6, 7 and any type not in the map give 0.
     */
    val durationMillis: Long
        get() = (TIME_TOTAL_MILLIS.getOrElse(type) { 0L } * amount).toLong()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flag: Int
    ) {
        // The write order, int then double, must match the read order in createFromParcel.
        out.writeInt(type)
        out.writeDouble(amount)
    }

    companion object {
        /**
         * Length of one unit of each time type: 2 is a minute, 4 an hour; the open-ended types 6
         * and 7 have no length.
         */
        private val TIME_TOTAL_MILLIS = mapOf(2 to 60_000L, 4 to 3_600_000L, 6 to 0L, 7 to 0L)

        @JvmField
        val CREATOR: Parcelable.Creator<TimedAmount> = object : Parcelable.Creator<TimedAmount> {
            override fun createFromParcel(source: Parcel): TimedAmount {
                return TimedAmount(source.readInt(), source.readDouble())
            }

            override fun newArray(size: Int): Array<TimedAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
