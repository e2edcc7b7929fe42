package unnamed

class SubscribeSuccessLog(private val topics: List<String>) : Function0<String> {
    override fun invoke(): String = "subscribe success : $topics"
}
