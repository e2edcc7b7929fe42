/*
 * Name and integer id pair that Gson fills from "name" and "id" and that can travel through a
 * Parcel. writeToParcel writes the nullable name and then the id, and CREATOR reads them in that
 * same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NamedIdItem constructor(name: String?, id: Int) : Parcelable {
    @SerializedName("name")
    @JvmField val name: String? = name

    @SerializedName("id")
    @JvmField val id: Int = id

    /**
     * No-argument constructor giving a null name and id 0.
     */
    constructor() : this(null, 0)

    fun getId(): Int {
        return id
    }

    fun getName(): String? {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so a missing name survives
        // the round trip.
        out.writeString(this.name)
        out.writeInt(this.id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedIdItem> = object : Parcelable.Creator<NamedIdItem> {
            override fun createFromParcel(parcel: Parcel): NamedIdItem {
                return NamedIdItem(parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<NamedIdItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
