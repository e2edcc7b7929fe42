/*
 * Gson-mapped holder for direct price update settings and a pending request; since every parameter
 * has a default, absent JSON keys keep false, zero or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DirectUpdateInfo(
    @SerializedName("is_direct_update_price")
    val isDirectUpdatePrice: Boolean = false,
    @SerializedName("update_direct_period")
    val updateDirectPeriod: Int = 0,
    @SerializedName("is_pending")
    val isPending: Boolean = false,
    @SerializedName("pending_info")
    val pendingInfo: PendingRequest? = null,
    @SerializedName("max_update_direct_times")
    val maxUpdateDirectTimes: Int = 0
)
