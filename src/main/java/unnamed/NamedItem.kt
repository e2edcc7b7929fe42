/*
 * Parcelable id and name pair. writeToParcel writes the long and then the string, and CREATOR
 * reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class NamedItem(val id: Long,
                val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }

    class NamedItemCreator : Parcelable.Creator<NamedItem> {

        override fun createFromParcel(source: Parcel): NamedItem {
            // A null name in the parcel fails the cast and throws instead of yielding null.
            return NamedItem(source.readLong(), source.readString() as String)
        }

        override fun newArray(size: Int): Array<NamedItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NamedItem> = NamedItemCreator()
    }
}
