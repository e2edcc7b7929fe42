package unnamed

/**
 * The order detail's information row: code, short code and the times that apply to the order's
 * status. Times are already formatted; an empty text means the time does not apply.
 */
class OrderInfoItem(
    val status: Int,
    val orderCode: String?,
    val isUrgent: Boolean,
    val shortCode: String?,
    val hasInvoice: Boolean = false,
    val prepareTime: Int = 0,
    val pickTime: String = "",
    val deliveredTime: String = "",
    val createdTime: String = "",
    val cancelInfo: OrderCancelInfo? = null,
    val estimatedTime: String = ""
) : BaseAdapterItem(8)
