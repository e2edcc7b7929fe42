package unnamed

import io.reactivex.Observable

/**
 * Place suggestions for typed text, a suggested place's details and the merchant's recent pick-up
 * points.
 */
interface PlaceRepository {
    fun autocomplete(params: AutocompleteParams): Observable<List<AddressSuggestion>>

    fun getPlaceDetail(request: PlaceDetailRequest): Observable<AddressInfo2>

    fun getRecentAddresses(): Observable<ArrayList<RestaurantInfo3>>

    /**
     * The places at a map position, nearest first.
     */
    fun reverseGeocode(latitude: Double, longitude: Double): Observable<List<AddressSuggestion>>
}
