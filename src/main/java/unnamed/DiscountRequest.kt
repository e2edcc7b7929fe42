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
    var discountId: Long = 0,
    var maxPercent: Int = 0,
    var status: Byte = 0,
    var weDiscount: String? = null,
    var note: String? = null,
    var sparePrice: String? = null,
    var spareQuantity: String? = null
) : Parcelable {

    constructor(type: Byte) : this(type.toInt())

    /**
     * A request filled from a promotion's detail, to edit it (its id) or duplicate it (id 0).
     */
    constructor(info: DiscountInfo2, discountId: Long) : this(
        info.discountType.toInt(),
        info.getDiscountValueType(),
        info.getName(),
        DateTimeUtils.parseDate(info.startTime)?.time ?: 0,
        DateTimeUtils.parseDate(info.endTime)?.time ?: 0,
        totalDiscount = info.discountValue,
        merchantDiscount = info.getMerchantDiscountValue(),
        minOrder = info.getMinOrderAmount(),
        maxDiscount = info.getMaxDiscountAmount(),
        usageLimit = info.getQuantity(),
        totalLimit = info.getFirstActiveLimitPerUser(),
        discountId = discountId,
        status = info.promotionStatus,
        weDiscount = info.getFoodyDiscountValue(),
        note = info.conditionNote
    )

    val promotionInfo: Byte
        get() = promotionType

    val limitUse: Int
        get() = usageLimit

    val limitPerUser: Int
        get() = totalLimit

    /**
     * A flat price slash: one discount for the whole menu instead of price frames.
     */
    val isPriceSlash: Boolean
        get() = isFlatPrice

    val discount: String?
        get() = totalDiscount

    val promotionType: Byte
        get() = type.toByte()

    val valueType: Byte
        get() = discountType

    val applyType: Byte
        get() = discountType

    val id: Long
        get() = discountId

    val promotionId: Long
        get() = discountId

    val name: String?
        get() = title

    val largeOrder: Boolean
        get() = isFlatPrice

    val applyAllMenu: Boolean
        get() = isFlatPrice

    val isShowDelete: Boolean
        get() = isAllTopping

    val includeTopping: Boolean
        get() = isAllTopping

    val discountAmount: String
        get() = totalDiscount.orEmpty()

    val price: String?
        get() = totalDiscount

    val discountValue: String?
        get() = merchantDiscount

    val nowDiscount: String?
        get() = minOrder

    val limitPerOrder: Int
        get() = usageLimit

    val largeOrders: List<LargeOrderItem>?
        get() = frames

    val timeFrames: List<LargeOrderItem>?
        get() = frames

    val menuApplies: List<DiscountInputTime>?
        get() = menuItems?.map {
            DiscountInputTime(it.frameIndex, it.id, it.name.orEmpty(), it.actualPrice.orEmpty(), it.discountPrice.orEmpty())
        }

    val dishItems: List<DiscountInputTime>?
        get() = menuApplies
}
