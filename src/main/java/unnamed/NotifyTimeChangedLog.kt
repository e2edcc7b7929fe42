package unnamed

internal class NotifyTimeChangedLog : () -> String {
    override fun invoke(): String {
        return "updateNotifyTime notifyItemChanged"
    }

    companion object {
        @JvmField
        val INSTANCE = NotifyTimeChangedLog()
    }
}
