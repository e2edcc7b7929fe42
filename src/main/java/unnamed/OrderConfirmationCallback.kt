/*
 * Subscriber for an order-confirmation request that receives an ErrorResponse. Every loading
 * change hides the view's second loading indicator, and an error is handled only when the view has
 * permission for its code. On data, orderType is cached as both timeout values before the dialog
 * shows.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.confirm.OrderConfirmationPresenter

class OrderConfirmationCallback(
    private val presenter: OrderConfirmationPresenter,
    private val orderType: Byte
) : BaseSubscriber<ErrorResponse>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return presenter.view.hasPermission(errorResponse.code)
    }

    override fun onData(apiResponse: ErrorResponse) {
        presenter.dataCache.saveAutoConfirmTimeout(
            MerchantConfirmConfig.AutoConfirmTimeout().apply {
                timeoutUp = orderType
                timeoutDown = orderType
            }
        )
        presenter.view.showDialog(orderType)
    }
}
