/*
 * Routes address searches and saves addresses through injected use cases, each of which must be
 * assigned before its first use or the lateinit access throws. For type 3, non-empty text goes to
 * the geocode autocomplete with the current session id. Empty text shows the cached
 * recentSuggestions, or requests nearbyApi when that cache has no items. Every other type goes to
 * addressApi as a keyword search. Saving shows loading, sends a DeliveryAddress through
 * suggestionApi, and lets SaveAddressCallback hide loading and report back; the inner callbacks
 * reach the presenter's view.
 */
package unnamed

import java.util.UUID

class AddressSearchPresenter(view: AddressSearchView) : BasePresenter2<AddressSearchView>(view) {

    //use case
    lateinit var geocodeApi: AddressAutocompleteUseCase
    lateinit var addressApi: SearchAddressTask
    lateinit var placeApi: PlaceDetailUseCase
    lateinit var suggestionApi: BookmarkAddressUseCase
    lateinit var nearbyApi: RecentAddressUseCase

    /**
     * Starts as a random UUID per presenter and is sent with every autocomplete request until
     * sessionToken replaces it.
     */
    var sessionId: String = UUID.randomUUID().toString()

    @JvmField
    var recentSuggestions: ArrayList<DishInfoParcel>? = null

    /* callbacks */
    private inner class GeocodeCallback : BaseCallback<List<AddressSuggestion>>() {
        override fun onComplete(complete: Boolean) {

        }

        /**
         * Maps each suggestion to a DishInfoParcel carrying only its full, main and secondary text
         * with fixed defaults elsewhere; an empty result shows an empty list.
         */
        override fun onData(data: List<AddressSuggestion>) {
            view?.let {
                val coders = ArrayList<DishInfoParcel>()
                for (result: AddressSuggestion in data) {
                    coders.add(DishInfoParcel(0, 0, result.fullText()
                            , result.mainText
                            , null, null, false
                            , result.secondaryText
                            , 0, 0, null, 1, 0L, null))
                }
                view.showSuggestions(coders, true)
            }
        }

        /**
         * On failure the suggestions are replaced by an empty list instead of surfacing the error.
         */
        override fun onError(error: ErrorResponse2) {
            view.showSuggestions(ArrayList<DishInfoParcel>(), true)
        }
    }

    /**
     * Holds the saved location so onAddressSaved receives it along with the returned Int, which
     * may be null.
     */
    private inner class SaveAddressCallback(val location: GeoPoint) : BaseCallback<Int?>() {
        override fun onComplete(complete: Boolean) {
            view.hideLoading()
        }

        override fun onError(error: ErrorResponse2) {
            handleError(error)
        }

        override fun onData(responseData: Int?) {
            view?.let {
                view.hideLoading()
                view.onAddressSaved(responseData, location)
            }
        }
    }

    /* call api */

    fun loadSuggestions(input: String?, location: GeoPoint?) {
        // A null location falls back to 0.0, which the positive check rejects; e.g. 10.77 and
        // 106.7 give near = "10.77,106.7".
        val lat = location?.let { location.latitude } ?: 0.0
        val lon = location?.let { location.longitude } ?: 0.0
        // location bias is only sent when both coordinates are positive
        val near = if (lat > 0.0 && lon > 0.0) "$lat,$lon" else null
        geocodeApi.params = AutocompleteParams(input, near, geocodeApi.settings.languageCode(), sessionId, geocodeApi.settings.regionCode())
        executeRequest(geocodeApi, GeocodeCallback())
    }

    public fun search(text: String?, type: Int, location: GeoPoint?, cityID: Int) {
        if (type == 3) {
            if (AppUtils.isNotEmpty(text)) {
                loadSuggestions(text, location)
            } else {
                if (AppUtils.hasItems(recentSuggestions)) {
                    view.showSuggestions(recentSuggestions!!, false)
                } else {
                    executeRequest(nearbyApi, OrderListCallback(this))
                }
            }
        } else {
            // A null text is sent as an empty keyword, while the callback still gets the original
            // text.
            val keyword = text ?: ""
            addressApi.params = BookingSearchRequest(
                    keyword
                    , type = type,
                    latitude = location?.let { location.latitude },
                    longitude = location?.let { location.longitude },
                    cityId = cityID)

            executeRequest(addressApi, AddressSearchCallback(this, text, location))
        }
    }

    fun saveAddress(location: GeoPoint
                    , cityId: Int
                    , districtId: Int
                    , addressId: Int?
                    , isDefault: Boolean
                    , originAddress: String
                    , address: String
                    , region: AddressRegion?) {
        // Loading stays visible until SaveAddressCallback hides it on completion or data.
        view.showLoading()

        // isDefault is encoded as 1 or 0.
        suggestionApi.params = DeliveryAddress(addressId
                , if (isDefault) 1 else 0
                , originAddress
                , address
                , location.latitude
                , location.longitude
                , cityId
                , districtId
                , region)

        executeRequest(suggestionApi, SaveAddressCallback(location))
    }

    /**
     * The autocomplete session; a picked suggestion ends it and a new one starts.
     */
    var sessionToken: String
        get() = sessionId
        set(value) {
            // Writes straight into sessionId, so the next loadSuggestions call sends the new
            // value.
            sessionId = value
        }
}
