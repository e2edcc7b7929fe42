/*
 * Subscriber for the store switch: every loading change hides the loader and refreshes the view,
 * and shouldHandleError returns true for any error.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

class SwitchStoreCallback2(@JvmField val presenter: SwitchStorePresenter) :
    BaseSubscriber<Long?>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
        presenter.view.refreshView()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
