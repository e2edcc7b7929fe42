package unnamed

import io.reactivex.Observable

/**
 * Searches and saves express addresses and looks up places through ExpressAddressApi, with the
 * signed-in user's token.
 */
class ExpressAddressRepository(private val api: ExpressAddressApi) : AddressRepository, MapRepository {
    override fun getSearchAddress(request: BookingSearchRequest): Observable<ArrayList<AddressInfo2>> =
        signed { api.searchAddress(it, request) }.map { it.addresses ?: ArrayList() }

    override fun bookmarkAddress(address: DeliveryAddress): Observable<Int> =
        signed { api.bookmarkAddress(it, address) }.map { it.deliveryAddressId ?: 0 }

    override fun autocomplete(params: AutocompleteParams): Observable<List<AddressSuggestion>> =
        signed { api.autocomplete(it, params) }.map { it.predictions ?: emptyList() }

    override fun getPlaceDetail(request: PlaceDetailRequest): Observable<AddressInfo2> =
        signed { api.getPlaceDetail(it, request) }

    override fun getRecentAddresses(): Observable<ArrayList<RestaurantInfo3>> =
        signed { api.getRecentAddresses(it, BookingSearchRequest(keyword = "", bookingType = 3)) }.map { it.restaurants ?: ArrayList() }

    override fun reverseGeocode(latitude: Double, longitude: Double): Observable<List<AddressSuggestion>> =
        signed { api.reverseGeocode(it, ExpressAddressApi.GeocodePoint(latitude, longitude)) }.map { it.predictions ?: emptyList() }
}
