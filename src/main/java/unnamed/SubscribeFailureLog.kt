package unnamed

class SubscribeFailureLog(private val topics: List<String>) : Function0<String> {
    override fun invoke(): String = "subscribe failure : $topics"
}
