/*
 * Exposes the debug flag, numeric id and signature string as TaskInfo's enabled state, id and
 * name.
 */
package unnamed

class AppInfo(
    val isDebug: Boolean,
    val appId: Int,
    var abTestSignature: String
) : TaskInfo {
    override fun getId(): Int = this.appId

    override fun getName(): String = this.abTestSignature

    override fun isEnabled(): Boolean = this.isDebug
}
