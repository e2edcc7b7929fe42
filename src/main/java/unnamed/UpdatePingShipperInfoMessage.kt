/*
 * Builds its message only when invoked: code A1, time 5 and true give "updatePingShipperInfo A1 5
 * true".
 */
package unnamed

class UpdatePingShipperInfoMessage(
  private val code: String?,
  private val lastNotifyTime: Long,
  private val shouldRemove: Boolean
) : () -> String {
  override fun invoke(): String =
    CommonUtils2.newBuilderString("updatePingShipperInfo ").append(code).append(' ')
      .append(lastNotifyTime).append(' ').append(shouldRemove).toString()
}
