/*
 * Reports the account's Shopee binding to the presenter's binding view. Successful data passes its
 * uid and bind status straight to showBindStatus, and setLoading ignores its flag and always hides
 * the loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.data.user.UserBindShopeeStatus
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingCallback3(private val presenter: AccountBindingPresenter): BaseSubscriber<ShopeeBindStatusResponse>() {
    override fun setLoading(loading: Boolean) = presenter.bindingView.hideLoading2()
    override fun shouldHandleError(errorResponse: ErrorResponse?): Boolean {
        // A binding-not-found error is shown as uid 0 with NOT_BIND and returns true to mark it
        // handled; every other error code returns false.
        if (errorResponse?.errorCode == "error_merchant_account_binding_not_found") {
            presenter.bindingView.showBindStatus(0, UserBindShopeeStatus.NOT_BIND)
            return true
        }
        return false
    }
    override fun onData(data: ShopeeBindStatusResponse) =
        presenter.bindingView.showBindStatus(data.shopeeUid, data.bindStatus)
}
