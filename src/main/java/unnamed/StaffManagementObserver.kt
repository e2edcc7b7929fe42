/*
 * Subscriber that reads merchant config and stores its two staff-management flags into app state.
 * It passes the freeze flag to the presenter's loading callback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementPresenter

class StaffManagementObserver(private val presenter: StaffManagementPresenter) :
    BaseSubscriber<Any>() {
    override fun onData(data: Any) {
        // Throws ClassCastException if the data is not a MerchantConfig.
        val staffManagement = data as MerchantConfig
        AppState.loaded = staffManagement.staffManagementFunctionFreeze
        AppState.notificationsEnabled = staffManagement.staffManagementFunctionFreezeSub
        val isActive: Boolean = staffManagement.staffManagementFunctionFreeze
        presenter.mCallback.showLoading(isActive)
    }

    /**
     * Returns true for every error, whatever its kind.
     */
    override fun shouldHandleError(error: ErrorResponse): Boolean {
        return true
    }
}
