package unnamed

/**
 * Builds the message only when invoked, from the values captured at construction.
 */
internal class ShipperInfoUpdateLog(
    private val orderId: String?,
    private val lastNotifyTime: Long,
    private val preparingTabSelected: Boolean
) : () -> String {
    override fun invoke(): String {
        return "updateShipperInfo orderId $orderId lastNotifyTime $lastNotifyTime preparing $preparingTabSelected"
    }
}
