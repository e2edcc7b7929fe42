package unnamed

object ForegroundListenerLog : Function0<String> {
    override fun invoke(): String = "onAppBackground"
}
