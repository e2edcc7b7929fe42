package unnamed

object DeliveryCompleteLog : Function0<String> {
    override fun invoke(): String = "deliveryComplete"
}
