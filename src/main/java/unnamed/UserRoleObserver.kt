package unnamed

import com.dornelia.foody.nowmerchant.core.model.UserRoleType

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

/**
 * Shows the signed-in user's role in the current restaurant.
 */
class UserRoleObserver(private val presenter: SettingPresenter) : BaseSubscriber<ReplyResponse11>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(response: ReplyResponse11) {
        presenter.view.setLoadingState(response.replyStaff?.getStaffRole() ?: UserRoleType.GUEST.ordinal)
    }
}
