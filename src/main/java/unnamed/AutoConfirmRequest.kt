package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying a restaurant's auto-confirm timeout.
 */
class AutoConfirmRequest(
    @field:SerializedName("restaurant_id")
    private val resId: Long,
    @field:SerializedName("auto_confirm_timeout")
    private val autoConfirmTimeOut: Int
)
