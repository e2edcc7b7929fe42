package unnamed

/**
 * Read-only fields that stay 0 when their key is absent.
 */
class ReportDayInfo {
    @oi2("day")
    val dayValue = 0

    @oi2("ado")
    val adoValue = 0
}
