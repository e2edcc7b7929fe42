/*
 * Screen that lists overtime orders page by page. It binds its views by hand, connects a paging
 * RecyclerView to OrderReportAdapter, and leaves loading to OvertimeOrderListPresenter, which gets
 * this fragment as its view. Paging state (offset, endReached, active) lives on the presenter, and
 * the Navigable overrides only read it or ask for more. Each time the view is created, the
 * presenter is reset and asked for its first page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.overtime.OvertimeOrderListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class OvertimeOrderFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), ItemListView2, ItemActionListener2, Navigable {

    /**
     * One adapter per fragment instance. Its item list is what the recycler shows, and it is
     * changed only in showItems.
     */
    private val orderListAdapter = OrderReportAdapter(this)

    /**
     * Looks up the required views in order and stops at the first one that is missing. missingId
     * still holds that view's id, so the exception names the absent view. The root must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_overtime_order, parent, false)
        // Tracks the id of the view being looked up, so a missing one can be reported
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val titleBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (titleBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<PagingRecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.tv_date
                val tvDate = view.findViewById<TextView>(R.id.tv_date)
                if (tvDate != null) {
                    missingId = R.id.tv_overtime
                    val tvOvertime = view.findViewById<TextView>(R.id.tv_overtime)
                    if (tvOvertime != null) {
                        missingId = R.id.tv_preparation_time
                        val tvPreparationTime = view.findViewById<TextView>(R.id.tv_preparation_time)
                        if (tvPreparationTime != null) {
                            missingId = R.id.tv_promised_time
                            val tvPromisedTime = view.findViewById<TextView>(R.id.tv_promised_time)
                            if (tvPromisedTime != null) {
                                return ToolbarBinding(view as LinearLayout, titleBar, recyclerView, tvDate,
                                        tvOvertime, tvPreparationTime, tvPromisedTime)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast holds only because inflateBinding always returns a ToolbarBinding.
        with(binding as ToolbarBinding) {
            with(recyclerView) {
                UIUtils.setVerticalLayout(this, context)
                adapter = orderListAdapter
                pagingListener = this@OvertimeOrderFragment
            }
            titleBar.setActionListener(object : FdActionBar.FdActionBarListener {
                override fun onNavClick() {
                    UIUtils.handleBackPress(this@OvertimeOrderFragment)
                }
            })
        }
        // Resetting endReached and offset before loadNextPage makes every view creation start
        // again from offset 0 instead of the earlier paging position.
        with(presenter as OvertimeOrderListPresenter) {
            endReached = false
            offset = 0
            loadNextPage()
        }
    }

    /**
     * Every presenter cast elsewhere in this class depends on this returning an
     * OvertimeOrderListPresenter. Dependencies are injected from the app's user component before
     * it is returned.
     */
    override fun createPresenter(): BasePresenter<*>? {
        val presenter = OvertimeOrderListPresenter(this)
        FoodyApp.instance().userComponent.inject(presenter)
        return presenter
    }

    override fun canNavigateBack(): Boolean {
        return (presenter as OvertimeOrderListPresenter).active
    }

    override fun navigateBack() {
        (presenter as OvertimeOrderListPresenter).loadNextPage()
    }

    override fun isNavigationEnabled(): Boolean {
        return (presenter as OvertimeOrderListPresenter).endReached
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached.
     */
    override fun onError(code: String) {
        NewOrderDetailActivity.start(requireActivity(), code, true)
    }

    /**
     * With loadMore the new page is appended: with 20 items shown and 10 new, the list grows to 30
     * and the inserted range starts at 30 - 10 = 20 with count 10, while an empty page changes
     * nothing. Otherwise the list is replaced, and only this branch shows or hides the empty view.
     */
    override fun showItems(data: List<BaseViewTypeItem>, loadMore: Boolean) {
        if (loadMore) {
            if (data.isNotEmpty()) {
                orderListAdapter.items.addAll(data)
                orderListAdapter.notifyItemRangeInserted(orderListAdapter.items.size - data.size, data.size)
            }
        } else {
            if (data.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
            with(orderListAdapter.items) {
                clear()
                addAll(data)
            }
            orderListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * These callbacks are left empty; the screen does nothing on position change, cancel, dismiss
     * or refresh.
     */
    override fun onPositionChanged(position: Int) {

    }

    override fun onCancel() {
    }

    override fun onDismiss() {
    }

    override fun onRefreshed() {
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
