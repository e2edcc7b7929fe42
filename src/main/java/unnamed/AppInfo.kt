package unnamed

class AppInfo(
    val isDebug: Boolean,
    val appId: Int,
    var abTestSignature: String
) : TaskInfo {
    override val id: Int
        get() = this.appId

    /**
     * Reads the mutable abTestSignature, so name changes whenever it is reassigned.
     */
    override val name: String
        get() = this.abTestSignature

    override val isEnabled: Boolean
        get() = this.isDebug
}
