/*
 * Callback that hands the items of a PromotionListResult to the presenter's view as a mutable
 * list, or an empty list when items is null.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.detail.menu.ReportMenuPresenter

class MenuReportCallback(val presenter: ReportMenuPresenter) : BaseCallback<PromotionListResult>() {
  override fun setLoading(loading: Boolean) {
    presenter.view.hideLoading2()
  }

  override fun onData(data: PromotionListResult) {
    presenter.view
      .onItemsSelected(data.items?.toMutableList() ?: mutableListOf())
  }
}
