package unnamed

object ForegroundRetryLog : Function0<String> {
    override fun invoke(): String = "onAppForeground : retry startForeground"
}
