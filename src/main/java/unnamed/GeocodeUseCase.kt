package unnamed

/**
 * The address search's place suggestions, and the address at a map position for the pin map.
 */
class GeocodeUseCase(
    repository: PlaceRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : AddressAutocompleteUseCase(repository, workScheduler, resultScheduler) {
    @JvmField
    var session: ExpressSession? = null

    @JvmField
    var config: AddressSettings? = null

    fun reset() {
        params = null
    }

    /** The map position whose address is looked up. */
    fun setLocation(latitude: Double, longitude: Double) {
        params = GeoPoint(latitude, longitude)
    }
}
