package unnamed

/**
 * Builds the message only when invoked, from the values captured at construction.
 */
internal class NotifyTimeUpdateLog(
    private val orderId: String?,
    private val lastNotifyTime: Long?,
    private val preparingTabSelected: Boolean
) : () -> String {
    override fun invoke(): String {
        return "updateNotifyTime orderId $orderId lastNotifyTime $lastNotifyTime preparing $preparingTabSelected"
    }
}
