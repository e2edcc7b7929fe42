package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * Looks up the address at the pin's position and, once the pin settles on one, the places around
 * it as suggestions.
 */
class PinMapPresenter(view: PinMapView) : BasePresenter2<PinMapView>(view) {
    lateinit var autocompleteUseCase: AddressAutocompleteUseCase
    lateinit var session: ExpressSession
    lateinit var geocodeUseCase: GeocodeUseCase
    lateinit var placeDetailUseCase: PlaceDetailUseCase

    @JvmField
    val locationSubject: PublishSubject<GeoPoint> = PublishSubject.create()

    override fun onAttach() {
        disposables.add(locationSubject.subscribe { loadSuggestions(it) })
    }

    fun loadAddress(latitude: Double, longitude: Double, afterMove: Boolean) {
        geocodeUseCase.params = GeoPoint(latitude, longitude)
        executeRequest(geocodeUseCase, AddressCallback(latitude, longitude, afterMove))
    }

    fun loadSuggestions(location: GeoPoint) {
        autocompleteUseCase.params = location
        executeRequest(autocompleteUseCase, SuggestionCallback())
    }

    private inner class AddressCallback(val latitude: Double, val longitude: Double, val afterMove: Boolean) :
        BaseCallback<List<AddressSuggestion>>() {
        override fun onSuccess(data: List<AddressSuggestion>) {
            val found = data.firstOrNull()
            if (found == null) {
                view?.onNoLocation()
                return
            }
            val region = AddressRegion(found.country, found.countryCode, null, null, null, null)
            view?.showAddress(AddressResult(found.fullText(), region, found.latitude ?: latitude,
                found.longitude ?: longitude, found.placeId), afterMove)
        }

        override fun onError(error: ErrorResponse2) {
            view?.onNoLocation()
        }
    }

    private inner class SuggestionCallback : BaseCallback<List<AddressSuggestion>>() {
        override fun onSuccess(data: List<AddressSuggestion>) {
            view?.showSuggestions(data.filter { it.latitude != null && it.longitude != null }.map {
                PlacePrediction(it.mainText, it.secondaryText,
                    PlacePrediction.Geometry(PlacePrediction.Location(it.latitude!!, it.longitude!!)))
            })
        }

        override fun onError(error: ErrorResponse2) {
            view?.showSuggestions(emptyList())
        }
    }
}
