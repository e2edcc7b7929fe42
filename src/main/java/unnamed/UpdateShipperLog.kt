/*
 * Lazy log message listing the code, last notify time and remove flag; nulls print as "null".
 */
package unnamed

class UpdateShipperLog(
    private val code: String?,
    private val lastNotifyTime: Long?,
    private val shouldRemove: Boolean
) : () -> String {
    override fun invoke(): String {
        return "updateDoneWithShipperInfo $code $lastNotifyTime $shouldRemove"
    }
}
