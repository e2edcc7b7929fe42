/*
 * Gson request body carrying a restaurant id, authentication, optional order info and extra user
 * config under snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentRequest(
        @SerializedName("restaurant_id")private val restaurantId: Long,
        @SerializedName("authentication")private val authentication: AppTokenRequest,
        @SerializedName("order_info")private val orderInfo: ServiceOrderInfo?,
        @SerializedName("extra_data")private val extra: UserConfig
)
