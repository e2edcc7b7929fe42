package unnamed

class AuthProcess(private val callback: Any) : Function0<String> {
    override fun invoke(): String = "connect : meta data loaded, " + callback.javaClass.simpleName
}
