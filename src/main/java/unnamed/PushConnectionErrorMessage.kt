package unnamed

object PushConnectionErrorMessage : Function0<String> {
    override fun invoke(): String = "reconnect : connect failed"
}
