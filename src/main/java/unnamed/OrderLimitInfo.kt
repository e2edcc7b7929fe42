package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The limits on a merchant's bookings, and how many hours pass before the app shows them again
 * (-1: shown once only).
 */
class OrderLimitInfo(
    @SerializedName("limit_hours") private val limitHours: Int = -1,
    @SerializedName("items") private val items: ArrayList<OrderLimitItem>? = null
) {
    fun getLimitHours(): Int = limitHours

    fun getItems(): ArrayList<OrderLimitItem> = items ?: ArrayList()
}
