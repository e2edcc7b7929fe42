/*
 * Shows the preparation time report as a list. It loads overtime orders and the report together
 * and hands the merged result to the presenter, which later calls showItems to replace the adapter
 * contents. The listener callbacks open the guide link, the overtime order list, an order detail
 * screen or a tooltip for the tapped section.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.PreparationReportPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PreparationTimeReportFragment
  : BaseViewFragment<MerchantOrderComingBinding, PreparationReportPresenter>(), ItemActionListener2, ItemListView4 {
  companion object {
    const val DEFAULT_SPAN = 0
  }

  // The adapter is built with this fragment as its listener, so row actions come back through the
  // callbacks below.
  val adapter: OrderReportAdapter = OrderReportAdapter(this)

//-----------------------------------------------------------------------------------------
// Functions: @Override
//-----------------------------------------------------------------------------------------
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    binding.recyclerView.adapter = adapter
    binding.actionBar.setActionListener(PreparationReportActionBarListener(this))
    presenter.view.refreshView()
    // Disposes any earlier report subscription before replacing it, so a recreated view does not
    // leave two requests delivering results.
    presenter.reportDisposable.dispose()
    // zip waits for both the overtime order page and the report, and PreparationReportMerger
    // combines them. Results are observed on the main thread because they update views.
    presenter.reportDisposable = Observable.zip(presenter.overtimeOrderTask.apply {
      // The request is set on the task before execute builds its observable.
      param = RestaurantPageRequest(presenter.dataCache.restaurantId, 4, 0)
    }.execute(), presenter.reportTask.buildObservable(), PreparationReportMerger(presenter))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(PreparationReportCallback(presenter).subscriber)
  }


  override fun onRefreshed() = presenter.analyticsHelper.onCancel("prep_time_graph_click")
  override fun onDismiss() {
    // A missing or empty guide URL opens nothing.
    val url = presenter.reportCache.preferences.getString("prepare_time_guide_url", "") ?: ""
    if (url.isNotEmpty()) UIUtils.openInChrome(this, url)
  }

  override fun onCancel() = UIUtils.addFragment(this, OvertimeOrderFragment())
  override fun onPositionChanged(position: Int) {
    // Skips the tooltip once the fragment is detached, since showing it needs the parent fragment
    // manager and string resources.
    if (!isAdded) return
    // The position is matched against layout ids. Each known section shows a tooltip with its
    // title under "a", its description under "b" and null under "c"; any other value throws.
    when (position) {
      R.layout.item_report_order_overtime_section -> PromotionTooltipFragment().apply {
        arguments = Bundle().apply {
          putString("a", this@PreparationTimeReportFragment.getString(R.string.fd_overtime_order))
          putCharSequence("b", this@PreparationTimeReportFragment.getString(R.string.fd_overtime_order_desc))
          putCharSequence("c", null)
        }
      }.show(parentFragmentManager, "BottomScoreDefinitionFragment")
      R.layout.item_report_order_preparation_chart -> PromotionTooltipFragment().apply {
        arguments = Bundle().apply {
          putString("a", this@PreparationTimeReportFragment.getString(R.string.fd_hourly_orders))
          putCharSequence("b", this@PreparationTimeReportFragment.getString(R.string.fd_hourly_order_desc))
          putCharSequence("c", null)
        }
      }.show(parentFragmentManager, "BottomScoreDefinitionFragment")
      R.layout.item_report_preparation_header -> PromotionTooltipFragment().apply {
        arguments = Bundle().apply {
          putString("a", this@PreparationTimeReportFragment.getString(R.string.fd_on_time_preparation_order))
          putCharSequence("b", this@PreparationTimeReportFragment.getString(R.string.fd_on_time_preparation_order_desc))
          putCharSequence("c", null)
        }
      }.show(parentFragmentManager, "BottomScoreDefinitionFragment")
      else -> throw IllegalArgumentException("$position not support tooltip")
    }
  }

  override fun createPresenter(): PreparationReportPresenter =
      PreparationReportPresenter(this).apply { FoodyApp.instance.appComponent.inject(this) }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MerchantOrderComingBinding
      = MerchantOrderComingBinding.inflate(inflater, container, false)

  // Logs the order code to analytics, then opens the order detail activity for that code.
  override fun onError(code: String) {
    presenter.analyticsHelper.openScreen("prep_report_view_order_detail", bundleOf("order_code" to code))
    NewOrderDetailActivity.start(requireActivity(), code, true)
  }

  override fun showItems(data: List<BaseViewTypeItem>) {
    // Toggles the empty view, then replaces the whole adapter list and redraws every row.
    when {
      data.isEmpty() -> showEmptyView()
      else -> hideEmptyView()
    }
    adapter.items.clear()
    adapter.items.addAll(data)
    adapter.notifyDataSetChanged()
  }
}
