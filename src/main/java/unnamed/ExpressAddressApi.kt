package unnamed

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Express address endpoints: searching addresses for a booking, saving one to the address book,
 * place suggestions and details, and the merchant's recent pick-up points.
 */
interface ExpressAddressApi {
    @POST("api/booking/address/search")
    fun searchAddress(@HeaderMap headers: Map<String, String>, @Body request: BookingSearchRequest): Observable<BaseResponse<AddressList>>

    @POST("api/booking/address/bookmark")
    fun bookmarkAddress(@HeaderMap headers: Map<String, String>, @Body address: DeliveryAddress): Observable<BaseResponse<BookmarkReply>>

    @POST("api/booking/address/autocomplete")
    fun autocomplete(@HeaderMap headers: Map<String, String>, @Body params: AutocompleteParams): Observable<BaseResponse<SuggestionList>>

    @POST("api/booking/address/place_detail")
    fun getPlaceDetail(@HeaderMap headers: Map<String, String>, @Body request: PlaceDetailRequest): Observable<BaseResponse<AddressInfo2>>

    @POST("api/booking/address/recent")
    fun getRecentAddresses(@HeaderMap headers: Map<String, String>, @Body request: BookingSearchRequest): Observable<BaseResponse<RecentList>>

    @POST("api/booking/address/geocode")
    fun reverseGeocode(@HeaderMap headers: Map<String, String>, @Body point: GeocodePoint): Observable<BaseResponse<SuggestionList>>

    class GeocodePoint(@com.google.gson.annotations.SerializedName("latitude") @JvmField val latitude: Double, @com.google.gson.annotations.SerializedName("longitude") @JvmField val longitude: Double)

    class AddressList(@com.google.gson.annotations.SerializedName("addresses") @JvmField val addresses: ArrayList<AddressInfo2>? = null)

    class BookmarkReply(@com.google.gson.annotations.SerializedName("delivery_address_id") @JvmField val deliveryAddressId: Int? = null)

    class SuggestionList(@com.google.gson.annotations.SerializedName("predictions") @JvmField val predictions: List<AddressSuggestion>? = null)

    class RecentList(@com.google.gson.annotations.SerializedName("restaurants") @JvmField val restaurants: ArrayList<RestaurantInfo3>? = null)
}
