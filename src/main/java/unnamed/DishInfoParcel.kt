/*
 * Carries a dish's fields between Android components as a Parcelable. Parcel reads are positional,
 * so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order with
 * the same types. The boolean travels as an int, the category as a nested Parcelable and the extra
 * value as a Serializable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DishInfoParcel(
    @JvmField var id: Int = 0,
    @JvmField var position: Int = 0,
    @JvmField var name: String? = null,
    @JvmField var code: String? = null,
    @JvmField var description: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var enabled: Boolean = false,
    @JvmField var note: String? = "",
    @JvmField var count: Int = 0,
    @JvmField var status: Int = 0,
    @JvmField var category: GeoPoint? = null,
    @JvmField var priority: Int = 1,
    @JvmField var timestamp: Long = 0,
    @JvmField var extra: ValueText? = null
) : Parcelable {

    @JvmOverloads
    constructor(name: String?, code: String?, category: GeoPoint?, timestamp: Long = 0) : this() {
        this.name = name
        this.code = code
        this.category = category
        this.timestamp = timestamp
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(position)
        out.writeString(name)
        out.writeString(code)
        out.writeString(description)
        out.writeString(imageUrl)
        // Stored as 1 or 0, and createFromParcel maps any non-zero int back to true.
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(note)
        out.writeInt(count)
        out.writeInt(status)
        out.writeParcelable(category, flags)
        out.writeInt(priority)
        out.writeLong(timestamp)
        // extra travels as Serializable and is cast back to ValueText, null included.
        out.writeSerializable(extra)
    }

    companion object CREATOR : Parcelable.Creator<DishInfoParcel> {
        override fun createFromParcel(parcel: Parcel): DishInfoParcel {
            // Arguments follow writeToParcel's order exactly, because reading one out of order
            // would shift every later field.
            return DishInfoParcel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(DishInfoParcel::class.java.classLoader),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readSerializable() as ValueText?
            )
        }

        override fun newArray(size: Int): Array<DishInfoParcel?> = arrayOfNulls(size)
    }
}
