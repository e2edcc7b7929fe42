package unnamed

import com.dornelia.foody.nowmerchant.ui.password.force.ForceChangePassPresenter

class ForceChangePassObserver(private val presenter: ForceChangePassPresenter) : BaseSubscriber<UserProfile>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(profile: UserProfile) {
        presenter.view.refresh()
    }

    /**
     * A rejected token means the reset session is over: the screen goes back to login.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (errorResponse.hasErrorCode("error_auth")) {
            presenter.view.showDialog()
            return true
        }
        return false
    }
}
