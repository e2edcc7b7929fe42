package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Dates are sent as DateFormatUtil.formatDate gives them.
 */
class CustomerOrderListRequest(
    @SerializedName("restaurant_ids")
    val restaurantIds: List<Long>,
    @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("to_date")
    val toDate: String,
    @SerializedName("order_type")
    val orderType: Byte
)
