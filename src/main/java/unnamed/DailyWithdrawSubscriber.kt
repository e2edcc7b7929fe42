/*
 * Asks the daily withdraw view to refresh on each emission, after casting the emitted value to
 * Boolean, so any other type throws.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.dailywithdraw.DailyWithdrawPresenter

class DailyWithdrawSubscriber(
    val presenter: DailyWithdrawPresenter
) : BaseSubscriber<Any>() {
    public override fun onData(data: Any) {
        data as Boolean
        this.presenter.view.onRefresh()
    }
}
