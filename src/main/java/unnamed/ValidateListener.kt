package unnamed

/**
 * Voucher screens that close once their input has been saved.
 */
interface ValidateListener {
    fun closeWithSuccess() {}
}
