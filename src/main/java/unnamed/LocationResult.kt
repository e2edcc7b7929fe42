package unnamed

/**
 * A place found at a point: its address line and the region it lies in.
 */
class LocationResult(val address: String?, private val region: LocationRegion) {
    fun getRegion(): LocationRegion = region
}
