package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A map position in degrees.
 */
class GeoPoint(
    @JvmField var latitude: Double,
    @JvmField var longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint =
            GeoPoint(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
    }
}
