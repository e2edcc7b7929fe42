package unnamed

class ForegroundStartFailedLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String = "startPushService : foreground start not allowed, " + e.message
}
