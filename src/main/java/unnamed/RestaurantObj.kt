package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A restaurant named in a report.
 */
class RestaurantObj {
    @SerializedName("name")
    var name: String? = null
}
