package unnamed

/**
 * The express order detail screen as its presenter sees it: the loaded order, a failed refresh,
 * the confirm countdown, the report result and the unread-chat flag of an order.
 */
interface PresenterView : ResultHolder {
    fun showOrder(order: Order?)

    fun onRefreshFailed(errCode: Int)

    fun startCountdown(seconds: Long)

    fun showReportSuccess()

    fun onItemCheckedChanged(orderCode: String?, isChecked: Boolean)
}
