/*
 * Makes a driver name and its NamedItem list passable through a Parcel. writeToParcel writes the
 * name, the item count, then each item, and CREATOR reads them back in exactly that order, so the
 * two sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DriverBatch(val driverName: String, val items: List<NamedItem>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(driverName)
        // The count goes before the items so createFromParcel knows how many NamedItem reads to
        // make; a count of 0 means nothing more is written or read.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverBatch> {
            override fun createFromParcel(parcel: Parcel): DriverBatch = DriverBatch(
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        ArrayList<NamedItem>(size).also { list ->
                            repeat(size) {
                                list.add(NamedItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )

            override fun newArray(size: Int): Array<DriverBatch?> = arrayOfNulls(size)
        }
    }
}
