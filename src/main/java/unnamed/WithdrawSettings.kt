package unnamed

/**
 * Withdrawal settings; fields default to false or zero when not set.
 */
class WithdrawSettings {

    @oi2("is_auto_enabled")
    var autoEnabled: Boolean = false

    @oi2("min_threshold")
    var minThreshold: Long = 0L

    @oi2("max_threshold")
    var maxThreshold: Long = 0L

    @oi2("account_src_type")
    var accountSrcType: Byte = 0
}
