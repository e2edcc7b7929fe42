/*
 * Shows the report menu: fixed section headers and report entries, with a sales summary row added
 * at the top once results arrive. onViewCreated sets up the RecyclerView, fills the adapter, shows
 * loading and starts the presenter's brief-report request with a BriefReportSubscriber.
 * onResultReceived inserts the summary row or replaces it. Tapping an entry passes its type byte
 * to onReportTypeClick, which logs an analytics event and opens ReportDetailActivity with extras
 * chosen by that type. inflateBinding builds the binding by hand and fails fast if the list view
 * is missing.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.report.ReportPresenter
import com.dornelia.foody.nowmerchant.ui.report.detail.ReportDetailActivity
import java.util.Date

class ReportListFragment : BaseViewFragment<FragmentReportBinding, ReportPresenter>(), ActionCallbackView {

  /**
   * Must stay declared above reportAdapter, because properties initialise in order and the adapter
   * would otherwise receive null.
   */
  val reportClickListener: (Byte) -> Unit = this::onReportTypeClick

  val reportAdapter = ReportItemAdapter(reportClickListener)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding as FragmentReportBinding).recyclerView.apply {
      adapter = reportAdapter
      addItemDecoration(
          DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be resolved.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!)
          })
    }
    // The LabelItem4 numbers match the type cases that onReportTypeClick switches on.
    val reportItems = listOf(
        SectionItem2(getString(R.string.fd_sales_report)),
        LabelItem4(1),
        LabelItem4(2),
        LabelItem4(3),
        SectionItem2(getString(R.string.fd_operation_report)),
        LabelItem4(4),
        LabelItem4(5),
        LabelItem4(7))
    // The adapter is a field that outlives the view, so it is cleared first to keep a recreated
    // view from listing every entry twice.
    reportAdapter.run {
      items.clear()
      items.addAll(reportItems)
      notifyDataSetChanged()
    }

    val reportPresenter = presenter as ReportPresenter
    reportPresenter.view.showLoading()
    val currentTimeMillis = System.currentTimeMillis()
    val briefReportTask = reportPresenter.reportRepository
    val restaurantId = reportPresenter.dataCache.getRestaurantId()
    // The brief report covers today only: both bounds are the current time in seconds
    val seconds = currentTimeMillis / 1000L
    // The request goes on the repository's param before the execute call below. For example,
    // 1700000000123 ms becomes 1700000000 for both bounds.
    briefReportTask.param = OrderReportApi.RevenueRequest(listOf(restaurantId), seconds, seconds)
    reportPresenter.execute(reportPresenter.reportRepository, BriefReportSubscriber(reportPresenter))
  }

  override fun onResultReceived(orderStats: SuccessOrderStats) {
    val item = SaleSummaryItem(
        orderStats.orderValue,
        orderStats.orderCount.toString()
    )
    reportAdapter.run {
      // If index 0 already has the item_report_sale view type, the summary is replaced in place.
      // Otherwise, including when the list is empty, a new row is inserted above the first section
      // header.
      if (items.getOrNull(0)?.viewType != R.layout.item_report_sale) {
        items.add(0, item)
        notifyItemInserted(0)
      } else {
        items[0] = item
        notifyItemChanged(0)
      }
    }
    (binding as FragmentReportBinding).recyclerView.scrollToPosition(0)
  }

  private fun onReportTypeClick(type: Byte) {
    // Returns once the fragment is detached, because requireContext below would throw.
    if (!isAdded) return
    val reportPresenter = presenter as ReportPresenter
    // Logs through analyticsHelper.onCancel; a type outside these seven is neither logged nor
    // opened.
    when (type.toInt()) {
      2 -> reportPresenter.analyticsHelper
          .onCancel("cancelled_order_report")
      1 -> reportPresenter.analyticsHelper
          .onCancel("successful_order_report")
      3 -> reportPresenter.analyticsHelper
          .onCancel("sales_by_item_report")
      6 -> reportPresenter.analyticsHelper
          .onCancel("view_report_summary")
      4 -> reportPresenter.analyticsHelper
          .onCancel("operation_score_report")
      5 -> reportPresenter.analyticsHelper
          .onCancel("preferred_merchant_list_report")
      7 -> reportPresenter.analyticsHelper
          .onCancel("demerit_record_view")
    }
    // Types 1 and 2 go through start with two new Dates and a flag that is true only for type 1.
    // The other types set an "a" extra that differs from the type for 3 (2), 6 (3) and 7 (6), and
    // equals it for 4 and 5.
    when (type.toInt()) {
      2 -> ReportDetailActivity.start(
          requireContext(), Date(), Date(), false)
      1 -> ReportDetailActivity.start(
          requireContext(), Date(), Date(), true)
      3 -> {
        val context = requireContext()
        val intent = Intent(context, ReportDetailActivity::class.java)
        // Type 3 is the only case that also adds the date bundle, here with an empty list.
        val bundle = ReportDetailActivity.buildBundle(Date(), Date(), ArrayList())
        intent.putExtra("a", 2)
        intent.putExtras(bundle)
        context.startActivity(intent)
      }
      6 -> Intent(requireContext(), ReportDetailActivity::class.java)
          .apply {
            putExtra("a", 3)
            requireContext().startActivity(this)
          }
      4 -> Intent(requireContext(),
          ReportDetailActivity::class.java).apply {
        putExtra("a", 4)
        requireContext().startActivity(this)
      }
      5 -> Intent(requireContext(),
          ReportDetailActivity::class.java).apply {
        putExtra("a", 5)
        requireContext().startActivity(this)
      }
      7 -> Intent(requireContext(),
          ReportDetailActivity::class.java).apply {
        putExtra("a", 6)
        requireContext().startActivity(this)
      }
    }
  }

  override fun createPresenter(): ReportPresenter {
    return ReportPresenter(this).apply {
      // Dependencies are injected into the new presenter through the user component before it is
      // returned.
      FoodyApp.get().getUserComponent().inject(this)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    applyStatusBarTheme()
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReportBinding {
    val view = inflater.inflate(R.layout.fragment_report, container, false)
    // Looks up the single child the binding needs; if it is missing, this throws with the resource
    // name instead of passing null on.
    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        ?: throw NullPointerException("Missing required view with ID: "
            .plus(view.resources.getResourceName(R.id.recycler_view)))
    // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
    return FragmentReportBinding(view as LinearLayout, recyclerView)
  }

}
