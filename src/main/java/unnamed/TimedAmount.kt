package unnamed

import android.os.Parcel
import android.os.Parcelable

class TimedAmount(
    val type: Int,
    val amount: Double
) :
    Parcelable {
    /**
     * Scales the per-type total by amount and truncates toward zero; e.g. 60000 × 1.5 gives 90000.
     */
    val durationMillis: Long
        get() = (Constants.TIME_TOTAL_MILLIS[type] * amount).toLong()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flag: Int
    ) {
        // Write order must match createFromParcel: int type, then double amount.
        out.writeInt(type)
        out.writeDouble(amount)
    }

    companion object {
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
