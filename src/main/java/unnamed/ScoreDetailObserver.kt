package unnamed

import com.dornelia.foody.nowmerchant.ui.report.score.ScoreDetailPresenter

class ScoreDetailObserver(val presenter: ScoreDetailPresenter) : BaseSubscriber<Any>() {
    /**
     * Hides loading whatever the flag's value.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * Assumes the view is a MenuItemsView and the data a List of ItemViewModel; otherwise a cast
     * fails.
     */
    override fun onData(data: Any?) {
        (presenter.view as MenuItemsView).showMenuItems(data as List<ItemViewModel>)
    }
}
