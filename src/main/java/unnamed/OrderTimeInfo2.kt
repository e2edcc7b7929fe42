/*
 * Gson model holding an order's order_time string, which stays null until set from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderTimeInfo2 {
    @SerializedName("order_time")
    var orderTime: String? = null
        private set
}
