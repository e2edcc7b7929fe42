package unnamed

/**
 * Voucher screens told whether a template was saved.
 */
interface Inputable {
    fun onVoucherSaved(saved: Boolean) {}
}
