/*
 * A Parcelable pairing a long id with a nullable name, so the pair can be passed in bundles and
 * intents.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

open class NamedParcelable(
    val id: Long,
    val name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NamedParcelable> {

            // Reads in the same order writeToParcel wrote, id first and then name; if that order
            // changes on one side only, the fields no longer match.
            override fun createFromParcel(source: Parcel) = NamedParcelable(
                source.readLong(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<NamedParcelable>(size)
        }
    }

}
