package unnamed

/**
 * The screen of a booking in progress, as its presenter drives it.
 */
interface OrderProcessingView : ResultHolder {
    fun showMessage(msgId: Int)

    fun startRefreshing()

    fun startRefreshing2()

    fun stopRefreshing()

    fun startEtaCountdown(orderId: String?, etaSecond: Long)

    fun onLoadFailed()

    fun returnOrderResult(orderId: String)

    fun hasOrder(): Boolean

    fun onOrderLoaded(order: Order?)

    fun bindOrder(orderParam: Order?, shouldReloadOthers: Boolean)

    fun setNotifyVisible(orderId: String?, visible: Boolean)
}
