/*
 * Report summary tab that loads a revenue summary for a chosen date range and restaurants, shows
 * it as rows, and opens detail screens or prints it. updateFilterState runs in onViewCreated and
 * from the base class. Each time, it drops the presenter's earlier subscriptions, then subscribes
 * the summary task with the filter used. Results come back through the presenter to the view
 * methods here. setStatus opens a detail screen that carries the same filter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.utils.Utils
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.report.detail.ReportDetailActivity
import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter

class ReportFragment : BaseDateRestaurantFilterFragment<FragmentTabReportBinding, ReportSummaryPresenter>(), QualifiedContentView, ItemActionListener3 {

    /**
     * A single adapter lives as long as the fragment: updateItems replaces its rows and showItems
     * appends to them.
     */
    val adapter = ReportAdapter3(this)

    /**
     * Collapses the filter, sets up the charting library's Utils with the context, and attaches
     * the shared adapter with a vertical layout and section dividers.
     */
    override fun updateSummary() {
        super.updateSummary()
        Utils.init(requireContext())
        binding!!.containerFiler.setFilterExpanded(false)
        binding!!.recyclerView.apply {
            UIUtils.setVerticalLayout(this, requireContext())
            addItemDecoration(ReportSectionDivider(requireContext()))
            adapter = this@ReportFragment.adapter
        }
    }

    override fun updateFilterState() {
        val presenter = presenter as ReportSummaryPresenter
        val ids = getSelectedRestaurantIds()
        val fromDate = startDate
        val toDate = endDate
        presenter.view.refreshView()
        // Clears earlier subscriptions before the new load starts. The millisecond times are then
        // cut to whole seconds by integer division, so 90 999 ms becomes 90.
        presenter.getSubscriptions().clear()
        // The request takes its dates in seconds.
        presenter.reportSummaryTask.param =
            OrderReportApi.RevenueRequest(ids, fromDate.time / 1000L, toDate.time / 1000L)
        // The callback keeps this request's ids and dates, and ReportItemsBuilder is passed as the
        // mapping step.
        presenter.subscribeMappedTask(
            presenter.reportSummaryTask,
            ReportSummaryLoadCallback(presenter, ids, fromDate, toDate),
            ReportItemsBuilder(presenter)
        )
    }

    override fun getFilterBinding(): ViewFilterBinding = binding!!.containerFiler.binding

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding!!.apply {
            fdActionBar.setActionListener(ActionBarBackListener3(this@ReportFragment))
            tvPrint.setOnClickListener(this@ReportFragment)
            swipeLayout.setOnRefreshListener(SwipeRefreshHandler(this@ReportFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFilterState()
    }

    override fun refreshView() {
        // showProgress(false) is called only when the swipe layout is not already refreshing.
        if (!binding!!.swipeLayout.isRefreshing) {
            showProgress(false)
        }
    }

    override fun showItems(items: List<ViewTypeItem2>) {
        // Appends after the existing rows and notifies only the inserted range. For example, with
        // 5 rows and 3 new items, it reports 3 insertions starting at position 5. An empty list
        // changes nothing.
        if (items.isNotEmpty()) {
            adapter.items.apply {
                val firstInsert = size
                addAll(items)
                adapter.notifyItemRangeInserted(firstInsert, items.size)
            }
        }
    }

    override fun updateItems(items: List<ViewTypeItem2>) {
        // The print button is shown only on tablets and larger, and nothing here hides it again.
        if (DeviceInfo.isTabletAndUp) {
            binding!!.tvPrint.visibility = View.VISIBLE
        }
        adapter.items.apply {
            clear()
            addAll(items)
        }
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        // The qualified super call picks the base fragment's implementation among the inherited
        // ones. After it, the pull-to-refresh spinner is stopped.
        super<BaseDateRestaurantFilterFragment>.hideLoading()
        binding!!.swipeLayout.isRefreshing = false
    }

    override fun createDefaultRestaurant(): NamedParcelable {
        val dataCache = (presenter as ReportSummaryPresenter).dataCache
        // The default selection is the cached restaurant id with an empty name.
        return NamedParcelable(dataCache.getRestaurantId(), "")
    }

    override fun setStatus(status: Byte) {
        // Statuses 1 and 2 both open TransactionHistoryFragment with the current dates and
        // restaurants; only the flag differs, true for 1 and false for 2. Status 3 opens
        // ReportMenuFragment. Each is added over android.R.id.content, and any other status does
        // nothing.
        when (status.toInt()) {
            2 -> {
                val bundle = ReportDetailActivity.buildBundleWithFlag(
                    startDate, endDate, false, selectedRestaurants
                )
                val fragment = TransactionHistoryFragment()
                fragment.arguments = bundle
                UIUtils.addFragment(this, fragment, android.R.id.content)
            }

            1 -> {
                val bundle = ReportDetailActivity.buildBundleWithFlag(
                    startDate, endDate, true, selectedRestaurants
                )
                val fragment = TransactionHistoryFragment()
                fragment.arguments = bundle
                UIUtils.addFragment(this, fragment, android.R.id.content)
            }

            3 -> {
                val bundle = ReportDetailActivity.buildBundle(startDate, endDate, selectedRestaurants)
                val fragment = ReportMenuFragment()
                fragment.arguments = bundle
                UIUtils.addFragment(this, fragment, android.R.id.content)
            }
        }
    }

    override fun createPresenter(): ReportSummaryPresenter {
        return ReportSummaryPresenter(this).also { presenter ->
            FoodyApp.AppAccessor.getInstance().userComponent.inject(presenter)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTabReportBinding.inflate(inflater, container, false)

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_print -> printSummary()
        }
    }

    /**
     * Prints only when an earlier load has cached a summary. The helper receives the current dates
     * and that summary, then runs as a task through the presenter.
     */
    private fun printSummary() {
        val presenter = presenter as ReportSummaryPresenter
        val startDate = startDate
        val endDate = endDate
        presenter.reportSummaryCache?.let { summary ->
            presenter.view.refreshView()
            presenter.reportSummaryHelper.apply {
                this.startDate = startDate
                this.endDate = endDate
                this.report = summary
                presenter.subscribeTask(
                    this,
                    ReportSummaryCallback2(presenter)
                )
            }
        }
    }

    override fun showGrowRateTip(anchor: View) {
        val context = requireContext()
        TipPopupWindow(context).apply {
            // The popup is two thirds of the fragment view's width, rounded down, so a 900 px view
            // gives 600 px.
            val popupWith = requireView().width * 2 / 3
            val text = getString(R.string.fd_grow_rate_message)
            val content = View.inflate(context, R.layout.view_info_popup, null)
            setContent(content)
            isOutsideTouchable = true
            isFocusable = true
            elevation = context.resources.getDimension(R.dimen.margin_tiny)
            with(content as TextView) {
                width = popupWith
                setText(text)
            }
            showAsDropDown(anchor)
        }
    }

    companion object {

        const val DEFAULT_MODE = 0
    }
}
