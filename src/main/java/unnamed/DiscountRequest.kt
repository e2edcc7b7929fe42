package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The promotion being created, carried between the discount screens. Amounts stay as the text
 * typed; times are epoch milliseconds, 0 while unset.
 */
@Parcelize
class DiscountRequest(
    var type: Int,
    var discountType: Byte = 0,
    var title: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var isFlatPrice: Boolean = false,
    var isAllTopping: Boolean = false,
    var totalDiscount: String? = null,
    var merchantDiscount: String? = null,
    var minOrder: String? = null,
    var maxDiscount: String? = null,
    var usageLimit: Int = 0,
    var totalLimit: Int = 0,
    var restaurants: ArrayList<NamedParcelable> = ArrayList(),
    var frames: ArrayList<LargeOrderItem>? = null,
    var slashFrames: ArrayList<FramePriceItem>? = null,
    var menuItems: ArrayList<PromotionMenuItem>? = null,
    var discountId: Long = 0
) : Parcelable {

    constructor(type: Byte) : this(type.toInt())
}
