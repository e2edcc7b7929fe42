/*
 * Relays the result of a voucher-template edit to the presenter's view: data closes the screen
 * with success, and the view decides by error code whether to handle an error.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter

class VoucherTempEditSubscriber(val presenter: VoucherTempEditPresenter):BaseSubscriber<ErrorResponse>() {
    override fun setLoading(b: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: ErrorResponse) {
        presenter.view.closeWithSuccess()
    }

    override fun shouldHandleError(o: ErrorResponse?): Boolean {
        return presenter.view.handleError(o?.code)
    }
}
