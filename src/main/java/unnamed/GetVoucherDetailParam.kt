package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of get_voucher_by_id; a null voucher id is sent as given.
 */
data class GetVoucherDetailParam(
    @field:SerializedName("voucher_id")
    private val voucherId: Int?,
    @field:SerializedName("restaurant_id")
    private val restaurantId: Long
)
