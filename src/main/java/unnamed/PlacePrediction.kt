package unnamed

/**
 * A place near a map position, offered as a suggestion on the pin map.
 */
class PlacePrediction(
    val name: String?,
    val address: String?,
    val geometry: Geometry
) {
    class Geometry(val location: Location)

    class Location(@JvmField val lat: Double, @JvmField val lng: Double)
}
