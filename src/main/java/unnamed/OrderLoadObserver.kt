package unnamed

/**
 * Shows the loaded order and starts its confirm countdown; a failed load ends the refresh.
 */
class OrderLoadObserver(private val holder: ModuleHolder) : BaseCallback<Order>() {
    override fun onData(value: Order?) {
        val view = holder.view ?: return
        view.hideLoading()
        view.showOrder(value)
        if (value != null && value.remainTime > 0) {
            view.startCountdown(value.remainTime)
        }
    }

    override fun shouldHandleError(response: ErrorResponse?): Boolean {
        val view = holder.view ?: return false
        view.hideLoading()
        view.onRefreshFailed(response?.code?.toIntOrNull() ?: -1)
        return false
    }
}
