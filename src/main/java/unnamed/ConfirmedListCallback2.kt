package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

internal class ConfirmedListCallback2(private val presenter: ConfirmedListPresenter, private val request: ReceiptItem) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        // Loading is hidden whatever the flag says, including when loading starts.
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // Leaves an error without a code to the default handling. Returning true marks the error as handled.
        val code = errorResponse.code ?: return false
        presenter.view.showMessage(code, request.orderCode)
        return true
    }

    override fun onData(data: Any) {
        val modifyOrderResponse = data as OrderApi.PayStatusResponse
        presenter.view.showCategoryDetail(request.orderCode,
            modifyOrderResponse.reply?.notifyShipperAsDone)
    }
}
