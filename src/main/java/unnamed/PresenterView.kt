package unnamed

/**
 * The express order detail screen as its presenter sees it: the loaded order, a failed refresh,
 * the confirm countdown, the report result and the unread-chat flag of an order.
 */
interface PresenterView : ResultHolder, SelectionViewImpl {
    fun showOrder(order: Order?)

    fun onRefreshFailed(errCode: Int)

    fun startCountdown(seconds: Long)

    fun showReportSuccess()

    fun onItemCheckedChanged(orderCode: String?, isChecked: Boolean)

    /**
     * The server cancelled the order: the screen hands that back and closes.
     */
    fun onCancelOrder()

    /**
     * The driver's travel time to the receiver, in seconds: the driver row counts it down.
     */
    fun onItemSelected(seconds: Long) {
        if (seconds >= 0) {
            startCountdown(seconds)
        }
    }

    override fun finishLoading() {
        hideLoading()
    }
}
