package unnamed

object PingShipperNotifyMessage : () -> String {
    /**
     * Fixed text; one shared instance serves every caller.
     */
    override fun invoke(): String {
        return "updatePingShipperInfo notify driver success"
    }
}
