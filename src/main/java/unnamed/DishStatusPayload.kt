package unnamed

import com.google.gson.annotations.SerializedName

/**
 * extra_data of a dish-status push: the texts to show and the dishes concerned.
 */
class DishStatusPayload {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("dishes")
    var dishes: List<DishInfo>? = null
        private set
}
