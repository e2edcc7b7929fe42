/*
 * Handles a successful preparation-toggle request: it reloads preparation times, shows the
 * requested state and logs an on or off analytics event. setLoading ignores its flag and always
 * hides loading.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.PreparationTimePresenter

class PreparationToggleObserver constructor(
    private val presenter: PreparationTimePresenter,
    private val enabled : Boolean
) : BaseSubscriber<Unit>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }
    override fun onData(data: Unit) {
        presenter.loadPreparationTimes()
        presenter.view.updatePreparationToggle(enabled)
        presenter.analyticsHelper.onCancel(if(enabled) "temp_prep_toggle_on" else "temp_prep_toggle_off")
    }
}
