/*
 * Subscriber that sends the prepare time of the first applied schedule setting to the presenter's
 * view, or -1 when no setting is applied.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingPresenterCallback2(val presenter: SettingPresenter) : BaseSubscriber<Any?>() {
    override fun setLoading(isShow: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any?) {
        (data as List<ScheduleSettings>).run {
            presenter.view.setVisibility(this.find { it.isApplied() }?.getPrepareTime() ?: -1)
        }
    }
}
