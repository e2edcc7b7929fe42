/*
 * Shows a paged list of successful or cancelled transactions for the selected restaurants and date
 * range, with filter and search entry points. onCreate reads the success flag and filter type from
 * the arguments and builds the adapter, and onViewCreated starts the first load. The presenter's
 * active flag guards every load: a new query resets the task's paging state before executing,
 * while the load-more path reuses it. Results come back through showOrders, either replacing the
 * list or appending to it. The filter dialog returns selected ids through onActivityResult under
 * request code 4105.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView
import com.dornelia.foody.nowmerchant.ui.report.ReportFilterView
import com.dornelia.foody.nowmerchant.ui.report.detail.transaction.ReportTransactionPresenter
import unnamed.UIUtils.addFragment
import unnamed.UIUtils.formatFloorWithDong
import unnamed.UIUtils.setVerticalLayout
import unnamed.UIUtils.updateEmptyState

class TransactionHistoryFragment : BaseDateRestaurantFilterFragment<ViewBinding, BasePresenter<*>>(), OrderListView, Navigable {

    private var isSuccess: Boolean = false
    /**
     * Ids chosen in the filter dialog, kept as an ArrayList so it can be passed as an integer
     * array list in a Bundle.
     */
    private val selectedIds: MutableList<Int> = ArrayList()
    private var filterType: Byte = 1

    private lateinit var adapter: TransactionAdapter2

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun newInstance(bundle: Bundle): TransactionHistoryFragment {
            val fragment = TransactionHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun updateFilterState() {
        val presenter = presenter as ReportTransactionPresenter
        val ids = getSelectedRestaurantIds()
        val from = startDate.time
        val to = endDate.time
        // 1 = successful orders, 2 = cancelled orders
        val status = if (isSuccess) 1 else 2
        // Only one selected id is sent. Example: [5] sends 5, while [] or [5, 7] sends null.
        val selectedId = if (selectedIds.size == 1) selectedIds[0] else null
        val type = filterType
        // While a load is running the call is dropped, so two queries never run at once.
        if (!presenter.active) {
            presenter.active = true
            presenter.view.refreshView()
            val task = presenter.transactionTask
            // Dates are sent in seconds
            task.param = TransactionService.Param(ids, from / 1000L, to / 1000L, status, selectedId, type)
            // Clearing the lists and zeroing offset and cursor makes the new query start from the
            // first page instead of continuing the previous one.
            task.transactions.clear()
            task.sections.clear()
            task.offset = 0
            task.cursor = 0L
            presenter.execute(presenter.transactionTask, TransactionLoadCallback(presenter))
        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        val binding = binding as TransactionHistoryBinding
        binding.actionBar.setActionListener(SimpleActionBarBackListener(this))

        getFilterBinding().ivFilter.setOnClickListener(this)
        getFilterBinding().ivSearch.setOnClickListener(this)
        binding.swipeLayout.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun updateSummary() {
        super.updateSummary()
        val binding = binding as TransactionHistoryBinding
        with(binding.recyclerView) {
            // Relies on the adapter already built in onCreate, since it is lateinit.
            setVerticalLayout(this, context)
            setHasFixedSize(true)
            addItemDecoration(TransactionItemDecoration(context))
            adapter = this@TransactionHistoryFragment.adapter
            pagingListener = this@TransactionHistoryFragment
        }
        binding.actionBar.setTitle(if (isSuccess) R.string.fd_success_orders else R.string.fd_cancelled_orders)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_filter -> {
                val dialog = FilterFragment()
                // 4105: request code of the filter result
                dialog.setTargetFragment(this, 4105)
                val args = Bundle()
                // The dialog receives the current selection under key "a", the same key the result
                // is read back from.
                args.putIntegerArrayList("a", selectedIds as ArrayList<Int>)
                dialog.arguments = args
                addFragment(this, dialog, android.R.id.content)
            }
            R.id.iv_search -> {
                val searchFragment = ReportSearchFragment()
                val args = Bundle()
                // The search screen is told whether it searches successful or cancelled orders.
                args.putBoolean("a", isSuccess)
                searchFragment.arguments = args
                addFragment(this, searchFragment, android.R.id.content)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFilterState()
    }

    override fun canNavigateBack(): Boolean {
        val presenter = presenter as ReportTransactionPresenter
        // Reports true while a load is in progress.
        return presenter.active
    }

    override fun isNavigationEnabled(): Boolean {
        val task = (presenter as ReportTransactionPresenter).transactionTask
        // Example: offset 20 with 20 loaded transactions gives true, and offset 10 gives false.
        return task.offset >= task.transactions.size
    }

    override fun navigateBack() {
        val presenter = presenter as ReportTransactionPresenter
        if (!presenter.active) {
            presenter.active = true
            // Reuses the task's current param and paging state, so the next page continues the
            // existing query.
            presenter.execute(presenter.transactionTask, TransactionLoadMoreCallback(presenter))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and null data leave the selection unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                4105 -> {
                    selectedIds.clear()
                    // A missing extra becomes an empty selection, which later hides the count
                    // badge.
                    selectedIds.addAll(data.getIntegerArrayListExtra("a").orEmpty())
                    // The filter screen closed first, and the list's reload of its new view is no
                    // reason to drop this filtered one.
                    // That reload is cancelled first, so its older result can't land after this one.
                    (presenter as ReportTransactionPresenter).getSubscriptions().clear()
                    (presenter as ReportTransactionPresenter).active = false
                    // Runs only because active was just reset; otherwise the guard in
                    // updateFilterState would skip the reload.
                    updateFilterState()
                    getFilterBinding().tvFilterCount.visibility = if (selectedIds.isEmpty()) View.GONE else View.VISIBLE
                    getFilterBinding().tvFilterCount.text = selectedIds.size.toString()
                }
            }
        }
    }

    override fun createDefaultRestaurant(): NamedParcelable {
        val dataCache = (presenter as ReportTransactionPresenter).dataCache
        // Uses the cached restaurant id with a blank name.
        return NamedParcelable(dataCache.getRestaurantId(), "")
    }

    override fun showOrders(data: List<BaseTransaction>, isAppend: Boolean) {
        if (isAppend) {
            adapter.items.addAll(data)
            // Start index is the size after adding minus the added count. Example: 20 items plus
            // 10 new gives start 20, count 10.
            adapter.notifyItemRangeInserted(adapter.items.size - data.size, data.size)
        } else {
            updateEmptyState(this, data)
            val binding = binding as TransactionHistoryBinding
            // The total line is hidden for an empty result.
            binding.tvTotalAmount.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
            // The total comes from the presenter's task, not from summing data.
            binding.tvTotalAmount.text = "${getString(R.string.fd_total)}: ${formatFloorWithDong(
                (presenter as ReportTransactionPresenter).transactionTask.totalAmount)}"
            val items = adapter.items
            items.clear()
            items.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun refreshView() {
        val binding = binding as TransactionHistoryBinding
        // showProgress is skipped while the swipe layout already shows its own refresh indicator.
        if (!binding.swipeLayout.isRefreshing) {
            showProgress(false)
        }
    }

    override fun hideLoading2() {
        val binding = binding as TransactionHistoryBinding
        // Stops the pull-to-refresh indicator before the base class hides its own loading.
        binding.swipeLayout.isRefreshing = false
        super.hideLoading2()
    }

    override fun createPresenter(): BasePresenter<*> {
        val presenter = ReportTransactionPresenter(this)
        // Injection fills the presenter's dependencies, such as dataCache and the task, before
        // anything uses them.
        FoodyApp.get().userComponent.inject(presenter)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set; newInstance sets them from its bundle.
        isSuccess = requireArguments().getBoolean("_c")
        filterType = requireArguments().getByte("_e")

        adapter = TransactionAdapter2(isSuccess)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_transaction_history, container, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.container_filer
        val containerFilter = view.findViewById<ReportFilterView>(R.id.container_filer)
        if (containerFilter != null) {
            missingId = R.id.empty_view
            val emptyView = view.findViewById<TextView>(R.id.empty_view)
            if (emptyView != null) {
                missingId = R.id.fd_action_bar
                val actionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                if (actionBar != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = view.findViewById<PagingRecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        missingId = R.id.swipe_layout
                        val swipeLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
                        if (swipeLayout != null) {
                            missingId = R.id.tv_total_amount
                            val tvTotalAmount = view.findViewById<RobotoTextView>(R.id.tv_total_amount)
                            if (tvTotalAmount != null) {
                                // The root view is cast to LinearLayout, so the layout's root must
                                // be one.
                                return TransactionHistoryBinding(view as LinearLayout, containerFilter, emptyView,
                                    actionBar, recyclerView, swipeLayout, tvTotalAmount)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getFilterBinding(): ViewFilterBinding {
        val binding = binding as TransactionHistoryBinding
        // The filter controls come from the ReportFilterView's own binding, not from this
        // fragment's layout.
        return binding.containerFilter.binding
    }

}
