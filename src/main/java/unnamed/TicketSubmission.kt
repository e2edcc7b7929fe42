/*
 * Carries a ticket's partner flag, submit date, id and status across a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class TicketSubmission(val isPartner: Boolean, val submitDate: Long, val ticketId: Int, var status: Byte) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as an Int, 1 or 0, and the field order must match the reads in
        // createFromParcel.
        dest.writeInt(if (isPartner) 1 else 0)
        dest.writeLong(submitDate)
        dest.writeInt(ticketId)
        dest.writeByte(status)
    }

    companion object {

        @JvmField
        val CREATOR = TicketSubmissionCreator()
    }

    class TicketSubmissionCreator : Parcelable.Creator<TicketSubmission> {
        override fun createFromParcel(source: Parcel): TicketSubmission {
            // Reads in write order: Int, Long, Int, Byte. Any non-zero first Int becomes true.
            return TicketSubmission(source.readInt() != 0, source.readLong(), source.readInt(), source.readByte())
        }

        override fun newArray(size: Int): kotlin.Array<TicketSubmission?> {
            return arrayOfNulls(size)
        }
    }
}
