package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.batch.DishBatchFragmentPresenter

class DishBatchCallback(val presenter: DishBatchFragmentPresenter) : BaseSubscriber<Int>() {
  public override fun setLoading(loading: Boolean) {
    presenter.view.hideLoading2()
  }

  override fun onData(data: Int) {
    // The number of dishes the bulk delete removed.
    presenter.view.onTimeRangeChanged(data)
  }
}
