package unnamed

class PlacesNearbyRequest(
    @field:Transient var latitude: Double,
    @field:Transient var longitude: Double,
    googleApiKey: String
) {
    @oi2("key")
    private val key: String = googleApiKey

    @oi2("rankby")
    private val rankBy: String = "distance"

    @oi2("location")
    private var location: String

    init {
        // Built once, e.g. "10.5,106.7"; later coordinate changes don't update it.
        location = String.format("%s,%s", latitude, longitude)
    }
}
