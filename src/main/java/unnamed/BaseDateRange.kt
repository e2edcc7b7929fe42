package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One cycle of a promotion, from startDate to endDate in epoch seconds, both days included;
 * isRequiredMerchantJoin marks a cycle the merchant must take part in.
 */
@Parcelize
data class BaseDateRange(
    @SerializedName("start_date")
    val startDate: Long = 0,
    @SerializedName("end_date")
    val endDate: Long = 0,
    @SerializedName("is_required_merchant_join")
    val isRequiredMerchantJoin: Boolean = false
) : Parcelable

/**
 * Start of the cycle in epoch seconds; 0 for a missing cycle.
 */
val BaseDateRange?.startTime: Long
    get() = this?.startDate ?: 0L

/**
 * End of the cycle in epoch seconds; 0 for a missing cycle.
 */
val BaseDateRange?.endTime: Long
    get() = this?.endDate ?: 0L
