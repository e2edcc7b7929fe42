package unnamed

import com.google.gson.annotations.SerializedName

class RestaurantStatusResponse : ErrorResponse() {
    @SerializedName("reply")
    val restaurantStatus: RestaurantStatus? = null
}
