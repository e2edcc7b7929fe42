/*
 * Menu sales report screen with a restaurant and date filter. Once the view exists,
 * updateFilterState puts the selected restaurant ids and date range on the presenter's
 * report-by-menu task and subscribes a MenuReportCallback. Results come back through
 * onItemsSelected, which refills the list adapter and updates the empty state. Pull-to-refresh and
 * the back action are wired in bindClickListeners, and inflateBinding binds the layout by hand,
 * throwing if a required view is missing.
 */
package unnamed



import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.report.ReportFilterView
import com.dornelia.foody.nowmerchant.ui.report.detail.menu.ReportMenuPresenter

class ReportMenuFragment : BaseDateRestaurantFilterFragment<ReportMenuBinding, ReportMenuPresenter>(), ItemSelectionListener2, View.OnClickListener {

    override fun getFilterBinding(): ViewFilterBinding
        = (binding as ReportMenuBinding).filterView.binding

    /**
     * True only while the fragment is attached and still holds its view binding.
     */
    val isAvailable: Boolean get() = isAdded && hasBinding()

    /**
     * Collapses the filter and installs a new ReportAdapter2 with a 1dp vertical divider, where
     * orientation 1 is DividerItemDecoration.VERTICAL; onItemsSelected fills only this adapter
     * type.
     */
    override fun updateSummary() {
        super.updateSummary()
        val binding = binding as ReportMenuBinding
        binding.filterView.setFilterExpanded(false)
        val recyclerView = binding.recyclerView
        UIUtils.initRecyclerView(recyclerView, requireContext())
        val adapter = ReportAdapter2()
        recyclerView.adapter = adapter
        val decoration = DividerItemDecoration(requireContext(), 1)
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_1dp)!!)
        recyclerView.addItemDecoration(decoration)
    }

    /**
     * Shows progress through refreshView, then sets the task parameters before subscribing, so the
     * request uses the current ids and dates; the dates are sent as epoch milliseconds.
     */
    override fun updateFilterState() {
        val presenter = this.presenter as ReportMenuPresenter
        val ids = getSelectedRestaurantIds()
        val startDate = startDate
        val endDate = endDate
        presenter.view.refreshView()
        presenter.reportByMenuTask.setParams(ids, startDate.time, endDate.time, null)
        presenter.subscribeTask(
                presenter.reportByMenuTask,
                MenuReportCallback(presenter)
        )
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.actionBar.setActionListener(ActionBarBackListener10(this))
        binding.swipeLayout.setOnRefreshListener(RefreshListener4(this))
    }

    /**
     * Starts the first load as soon as the view exists, using the filter's initial values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFilterState()
    }

    override fun onItemsSelected(items: MutableList<SalesSummary>) {
        val recyclerView = (binding as ReportMenuBinding).recyclerView
        recyclerView.run {
            // Safe cast: if the adapter is not a ReportAdapter2 yet, the list is left unchanged,
            // but the empty state below is still updated.
            val adapter = recyclerView.adapter as? ReportAdapter2
            adapter?.run {
                this.items.run {
                    clear()
                    addAll(items)
                }
                // Refresh UI with data.
                adapter.notifyDataSetChanged()
            }
        }
        UIUtils.updateEmptyState(this, items)
    }

    override fun hideLoading() {
        val binding = binding as ReportMenuBinding
        // Also stops the pull-to-refresh spinner, because a load started by a swipe shows no other
        // progress indicator.
        binding.swipeLayout.isRefreshing = false
        super<BaseDateRestaurantFilterFragment>.hideLoading()
    }

    override fun refreshView() {
        val binding = binding as ReportMenuBinding
        // A swipe refresh already shows its own spinner, so the progress view appears only for
        // loads started in other ways.
        if (!binding.swipeLayout.isRefreshing) {
            showProgress(false)
        }
    }

    override fun createPresenter(): ReportMenuPresenter {
        val presenter = ReportMenuPresenter(this)
        // Dependencies are injected into the presenter before the fragment gets to use it.
        FoodyApp.getInstance().appComponent.inject(presenter)
        return presenter
    }

    /**
     * Looks the children up in a fixed order and moves missingId forward before each lookup, so
     * the exception names the first view that is not found. For example, with the filter, empty
     * view and action bar present but no recycler_view, the message names recycler_view. The
     * layout root must be a LinearLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReportMenuBinding {
        val rootView = inflater.inflate(R.layout.fragment_menu_report, container, false)
        // Id of the first required child that is missing.
        var missingId = R.id.container_filer
        val filerContainer = rootView.findViewById<ReportFilterView>(R.id.container_filer)
        if (filerContainer != null) {
            missingId = R.id.empty_view
            val emptyView = rootView.findViewById<TextView>(R.id.empty_view)
            if (emptyView != null) {
                missingId = R.id.fd_action_bar
                val actionBar = rootView.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                if (actionBar != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        missingId = R.id.swipe_layout
                        val swipeLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
                        if (swipeLayout != null) {
                            return ReportMenuBinding(rootView as LinearLayout, filerContainer, emptyView, actionBar, recyclerView, swipeLayout)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createDefaultRestaurant(): NamedParcelable {
        // The default restaurant is the cached restaurant id with an empty name.
        val cache = (presenter as ReportMenuPresenter).dataCache
        val id = cache.restaurantId
        return NamedParcelable(id, "")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
