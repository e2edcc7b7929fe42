package unnamed

/**
 * The address found at a map position: its name, region, exact position and place id.
 */
class AddressResult(
    @JvmField var name: String?,
    @JvmField var region: AddressRegion?,
    @JvmField var lat: Double,
    @JvmField var lng: Double,
    @JvmField var placeId: String?
)
