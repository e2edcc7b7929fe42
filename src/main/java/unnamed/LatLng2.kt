/*
 * Gson-mapped coordinate pair read from latitude and longitude JSON fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LatLng(
        @SerializedName("latitude")
        var latitude: Double,
        @SerializedName("longitude")
        var longitude: Double)
