package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One customer of the restaurant and how many orders they placed in the asked range.
 */
class CustomerOrder {
    @SerializedName("order_count")
    val orderCount: Int = 0
}
