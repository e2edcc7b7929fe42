/*
 * Handles the setting screen's staff-role reply: loading changes only hide the loader, and data
 * passes the staff role to the view's setLoadingState.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingCallback2(@JvmField val presenter: SettingPresenter) :
    BaseSubscriber<ReplyResponse11>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(response: ReplyResponse11) {
        // Without a staff role the guest role (0) is used
        presenter.view.setLoadingState(
            response.replyStaff?.getStaffRole() ?: 0
        )
    }
}
