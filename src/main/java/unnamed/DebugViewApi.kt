package unnamed

/**
 * Texts shown by the APM's debug view.
 */
object DebugViewApi {
    /**
     * A message read each time the debug view is drawn; no message shows as empty text.
     */
    interface MsgCallback : () -> String {
        val message: String?

        override fun invoke(): String = message.orEmpty()
    }
}
