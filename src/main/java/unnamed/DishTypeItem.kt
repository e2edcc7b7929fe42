/*
 * Carries a dish type's id, optional label and selection flag through a Parcel, writing and
 * reading the three fields in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DishTypeItem (
    val id: Int,
    val label: String?,
    var isSelected: Boolean = false

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any nonzero value back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DishTypeItem> {
        override fun createFromParcel(parcel: Parcel): DishTypeItem {
            return DishTypeItem(parcel.readInt(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DishTypeItem?> {
            return arrayOfNulls(size)
        }
    }

}
