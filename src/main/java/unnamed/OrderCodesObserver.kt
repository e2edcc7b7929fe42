package unnamed

/**
 * Tells the view whether the order has unread chat messages.
 */
class OrderCodesObserver(private val holder: ModuleHolder, private val orderId: String?) :
    BaseCallback<Map<String, Boolean>>() {
    override fun onData(value: Map<String, Boolean>?) {
        holder.view?.onItemCheckedChanged(orderId, value?.get(orderId) == true)
    }
}
