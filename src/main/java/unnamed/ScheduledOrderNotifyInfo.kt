package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Gson model read from order_count; it stays 0 when the key is absent.
 */
data class ScheduledOrderNotifyInfo(@SerializedName("order_count") val orderCount: Int = 0)
