/*
 * Subscriber for a pay-status request on one order in the processing list. It passes the new
 * status to the view together with id, removes the stored order for statuses 2, 1, 8 and 7, and
 * hands the order code to printerTask: showMessage when the status is confirmed, setProgress with
 * the status otherwise.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingOrdersCallback(
    val presenter: ProcessingListPresenter,
    val order: OrderDetail,
    val id: Long
) : BaseSubscriber<Any>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
        // Clears presenter.active whenever loading ends, whatever the value of isLoading is.
        presenter.active = false
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.view.showMerchantInfo(errorResponse)
        return true
    }

    override fun onData(data: Any?) {
        data as OrderApi.PayStatusResponse
        data.reply?.apply {
            // Wraps a fresh OrderDetail that carries only status and payToMerchant; a null
            // orderCode is sent as an empty string.
            presenter.view.showSelection(order.orderCode ?: "", OrderUseCase.OrderStatusResult(OrderDetail().also { it.status = status; it.payToMerchant = payToMerchant }), id)
            when (status) {
                2, 1, 8, 7 -> {
                    presenter.addDisposable(presenter.databaseManager.deleteOrderDetail(order.orderCode)
                        .subscribe())
                }
            }
            if (OrderUtils.isConfirmedStatus(status)) {
                // printerTask must be set here, because !! throws when it is null.
                presenter.printerTask!!.showMessage(order.orderCode ?: "")
            } else {
                presenter.printerTask!!.setProgress(order.orderCode ?: "", status)
            }
        }
    }

}
