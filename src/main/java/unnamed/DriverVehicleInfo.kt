/*
 * Parcelable holder of a driver's name, license plate, avatar and vehicle description.
 * writeToParcel writes the four strings in a fixed order, and the companion CREATOR reads them
 * back in that same order, so the two must always change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DriverVehicleInfo(
    @JvmField val name: String,
    @JvmField val licensePlate: String,
    @JvmField val avatar: String,
    @JvmField val vehicleDescription: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(licensePlate)
        writeString(avatar)
        writeString(vehicleDescription)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DriverVehicleInfo> = DriverInfoCreator()

        private class DriverInfoCreator : Parcelable.Creator<DriverVehicleInfo> {
            // Each read is asserted non-null, so a null string in the parcel makes this throw.
            override fun createFromParcel(parcel: Parcel) = DriverVehicleInfo(
                name = parcel.readString()!!,
                licensePlate = parcel.readString()!!,
                avatar = parcel.readString()!!,
                vehicleDescription = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DriverVehicleInfo>(size)
        }
    }
}
