package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One large-order tier for the how-it-works screen: the order amount and the discount it earns.
 */
@Parcelize
class DiscountSummary(
    val largeOrder: Long,
    val totalDiscount: Long,
    val discountValue: Long
) : Parcelable
