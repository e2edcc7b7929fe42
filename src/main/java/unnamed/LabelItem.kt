/*
 * Parcelable label entry that keeps the original text beside an editable copy, along with an id, a
 * display order and a warning flag.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class LabelItem(
    @JvmField var id: Int,
    @JvmField val originalLabel: String?,
    @JvmField var label: String? = originalLabel,
    @JvmField var displayOrder: Int = -1,
    @JvmField var isWarning: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(originalLabel)
        out.writeString(label)
        out.writeInt(displayOrder)
        // The Boolean is written as 1 or 0, and on reading any nonzero int counts as true.
        out.writeInt(if (isWarning) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelItem> = object : Parcelable.Creator<LabelItem> {
            override fun createFromParcel(parcel: Parcel): LabelItem {
                // Reads the fields in exactly the order writeToParcel writes them; changing one
                // side requires changing the other. The label defaults to originalLabel only when
                // constructed directly, not here.
                return LabelItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LabelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
