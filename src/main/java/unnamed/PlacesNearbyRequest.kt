/*
 * Query body for a nearby places lookup. Gson writes only key, rankby (fixed to distance) and
 * location, because latitude and longitude are transient.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PlacesNearbyRequest(
    @field:Transient var latitude: Double,
    @field:Transient var longitude: Double,
    googleApiKey: String
) {
    @SerializedName("key")
    private val key: String = googleApiKey

    @SerializedName("rankby")
    private val rankBy: String = "distance"

    @SerializedName("location")
    private var location: String

    /**
     * location is computed once, so later changes to latitude or longitude do not update it; for
     * example, 10.5 and 106.7 give 10.5,106.7.
     */
    init {
        location = String.format("%s,%s", latitude, longitude)
    }
}
