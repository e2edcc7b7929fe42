/*
 * Address entry with a selection flag. It is parceled by writing id, name, address and two
 * booleans stored as ints, and createFromParcel reads them back in that same order. isChecked is
 * an alias of isSelected, so both read and write the same state.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class SelectableAddress(
        id: Long,
        name: String?,
        val address: String?,
        val isUsePartner: Boolean,
        var isSelected: Boolean
) : NamedParcelable(id, name), Parcelable {

    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // Booleans are written as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isUsePartner) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectableAddress> {
        override fun createFromParcel(parcel: Parcel): SelectableAddress {
            return SelectableAddress(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectableAddress?> {
            return arrayOfNulls(size)
        }
    }
}
