package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.batch.DishBatchFragmentPresenter

class DishBatchCallback(val presenter: DishBatchFragmentPresenter) : BaseSubscriber<Any>() {
  public override fun onFinished(loading: Boolean) {
    presenter.view.hideLoading2()
  }

  override fun onData(data: Any?) {
    // The result may be any Number, truncated to Int before reporting.
    val intValue = (data as Number).toInt()
    presenter.view.onBatchUpdated(intValue)
  }
}
