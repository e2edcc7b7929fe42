package unnamed

/**
 * Section title row of the voucher screens; title is a string resource id.
 */
data class VoucherPromotionTitleData(val title: Int) : BaseEventHandler() {
    override val noResultCode: Int
        get() = 1
}
