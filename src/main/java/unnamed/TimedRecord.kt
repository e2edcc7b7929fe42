/*
 * Parcelable record holding an id, a status byte, start and end times, a period and optional text
 * content. writeToParcel and the creator must use the same field order: int, byte, long, long,
 * int, string. The parcel carries no field names, so reordering either side corrupts every field
 * read after the change.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class TimedRecord(var id: Int = 0, var status: Byte = 1, var startTime: Long = 0, var endTime: Long = 0, var period: Int = 0, var content: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeByte(status)
            writeLong(startTime)
            writeLong(endTime)
            writeInt(period)
            writeString(content)
        }
    }
    private class RecordCreator : Parcelable.Creator<TimedRecord> {

        override fun createFromParcel(parcel: Parcel): TimedRecord {
            return parcel.run {
                TimedRecord(readInt(), readByte(), readLong(), readLong(), readInt(), readString())
            }
        }

        override fun newArray(size: Int): Array<TimedRecord?>{
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TimedRecord> = RecordCreator()
    }
}
