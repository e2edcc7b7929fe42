/*
 * Subscriber for the preparation report that hides the loading indicator on every loading change
 * and shows the received list.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.PreparationReportPresenter

class PreparationReportCallback(private val presenter: PreparationReportPresenter) : BaseSubscriber<Any>() {
  override fun setLoading(isLoading: Boolean) {
    presenter.view.hideLoading2()
  }

  override fun onData(data: Any) {
    // Unchecked cast: data that is not a list throws, and the view must be an ItemListView4.
    val promotions = data as List<BaseViewTypeItem>
    (presenter.view as ItemListView4).showItems(promotions)
  }

}
