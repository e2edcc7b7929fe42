/*
 * Gson response whose "reply" object fills restaurantStatus; only deserialization sets it.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class MerchantStatusResponse : ErrorResponse() {
  @SerializedName("reply")
  var restaurantStatus: RestaurantStatus? = null
    private set
}
