package unnamed

import io.reactivex.Observable

/**
 * Place suggestions for typed text (params an AutocompleteParams) or the places at a map position
 * (params a GeoPoint).
 */
open class AddressAutocompleteUseCase(
    val repository: PlaceRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<List<AddressSuggestion>, Any?>(workScheduler, resultScheduler) {
    @JvmField
    var preferences: AddressSettings = AddressSettings()

    @JvmField
    var eventLogger: AppLogger = AppLogger

    val settings: AddressSettings
        get() = preferences

    override fun buildObservable(params: Any?): Observable<List<AddressSuggestion>> =
        if (params is GeoPoint) repository.reverseGeocode(params.latitude, params.longitude)
        else repository.autocomplete(params as AutocompleteParams)
}
