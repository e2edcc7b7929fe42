package unnamed

internal class ShipperInfoChangedLog : () -> String {
    override fun invoke(): String {
        return "updateShipperInfo notifyItemChanged"
    }

    companion object {
        @JvmField
        val INSTANCE = ShipperInfoChangedLog()
    }
}
