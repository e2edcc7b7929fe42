/*
 * Passes a subscription's outcome to the presenter's view: the view's handleError decides whether
 * an error code is handled, and only the first OrderDetail is shown.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter

class VoucherTemplateCallback(private val presenter : VoucherTemplatePresenter) : BaseSubscriber<List<OrderDetail>>() {
    override fun setLoading(isShow: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(error: ErrorResponse?): Boolean {
        return presenter.view.handleError(error?.code)
    }

    override fun onData(data: List<OrderDetail>) {
        // An empty list passes null to showRecords.
        presenter.view.showRecords(data.firstOrNull())
    }

}
