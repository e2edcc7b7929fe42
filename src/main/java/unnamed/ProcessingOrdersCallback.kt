package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingOrdersCallback(
    val presenter: ProcessingListPresenter,
    val order: OrderDetail,
    val id: Long
) : BaseSubscriber<Any>() {
    /**
     * Ignores isLoading: every call hides the loader and clears presenter.active.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
        presenter.active = false
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.view.showError(errorResponse)
        return true
    }

    override fun onData(data: Any?) {
        data as OrderApi.PayStatusResponse
        // A null reply updates nothing, clears no cache and sends no analytics.
        data.reply?.apply {
            presenter.view.updateOrderStatus(order.code, data, id)
            when (status) {
                // For these statuses the locally stored order detail is deleted.
                2, 1, 8, 7 -> {
                    presenter.addDisposable(presenter.mDatabaseManager.deleteOrderDetail(order.code)
                        .subscribe())
                }
            }
            // A null order code is sent to analytics as an empty string.
            if (OrderUtils.isConfirmedStatus(status)) {
                presenter.analyticsHelper.showMessage(order.code ?: "")
            } else {
                presenter.analyticsHelper.setProgress(order.code ?: "", status)
            }
        }
    }

}
