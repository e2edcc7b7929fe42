package unnamed

/**
 * Blank gap row of the voucher screens. A negative height keeps the layout's own height.
 */
data class VoucherSpaceData(val heightInPx: Int) : BaseEventHandler() {
    override val noResultCode: Int
        get() = 16
}
