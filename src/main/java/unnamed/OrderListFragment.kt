/*
 * Hosts four order lists (scheduled, new, confirmed, history) behind a tab strip. Each list is a
 * child fragment created the first time its tab is selected, then shown or hidden, and found again
 * by using its tab's title string as its tag. Presenter callbacks (updateActionButtons,
 * showOrderInfo, setScheduledCount, setConfirmedCount) drive a bottom accept/reject bar and the
 * tab badges. The bar's buttons act on the ProcessingListFragment under the new-order tag.
 * onCreate restores selectedTab, and onViewCreated must call initBadge before selecting that tab,
 * because the listener that adds the child fragments is attached there.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.NewOrderTabPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity
import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderListFragment : BaseViewFragment<FragmentTabOrderBinding, NewOrderTabPresenter>(), NewOrderTabView,
    View.OnClickListener {
    /**
     * Replaced on each showOrderChangedDialog call after the previous one is dismissed, so at most
     * one is open; also dismissed in onDestroyView.
     */
    var orderDialog: ConfirmDialog? = null
    /**
     * Dismissed in onDestroyView if set.
     */
    private var eventDialog: ConfirmDialog? = null
    /**
     * Read from the "type_special_layout" argument. A value of 1 shows ivMenu with a back icon
     * that triggers handleBackPress; any other value hides ivMenu.
     */
    private var specialLayoutType = 0
    /**
     * Serves as both a tab position and a tabTitles index. The tab listener reads it as the
     * previous tab before overwriting it, so it must only change there or before the view is
     * built.
     */
    var selectedTab = TAB_NEW
    /**
     * Cleared when search opens and set again in onResume, so order-changed dialogs are dropped
     * between those two points.
     */
    private var shouldRefresh = true
    /**
     * When false, showOrderInfo leaves tvTimeoutWarning untouched.
     */
    var isStatusTextVisible = true

    /**
     * Adds one tab with a custom title/badge view per tabTitles entry, without selecting it. No
     * child fragment exists until a tab is selected later.
     */
    private fun initBadge() {
        for (i in tabTitles) {
            val tabItem = binding!!.tabOrders.newTab()
            val tabDotView = TabDotBinding.bind(layoutInflater.inflate(R.layout.view_tab_dot, null, false))
            // Stays hidden until setTabBadgeCount receives a positive count.
            tabDotView.badge.visibility = View.GONE
            tabDotView.title.text = getString(i)
            tabItem.customView = tabDotView.root
            binding!!.tabOrders.addTab(tabItem, false)
        }

        binding!!.tabOrders.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Restyling is skipped while this fragment is hidden, but the fragment switching
                // below still runs.
                if (!isHidden) {
                    for (i in 0 until binding!!.tabOrders.tabCount) {
                        val tabItem = binding!!.tabOrders.getTabAt(i)
                        val itemBinding = TabDotBinding.bind(tabItem!!.customView!!)
                        val tvTab = itemBinding.title

                        when (i) {
                            tab.position -> {
                                tvTab.setTypeface(null, Typeface.BOLD)
                                tvTab.setTextColor(
                                    this@OrderListFragment.getFragmentThemeColor(R.color.orange)
                                )
                            }
                            else -> {
                                tvTab.setTypeface(null, Typeface.NORMAL)
                                tvTab.setTextColor(
                                    this@OrderListFragment.getFragmentThemeColor(R.color.new_black)
                                )
                            }
                        }
                    }
                }

                // The tag is the localized title, matching the tag used in add below; every lookup
                // in this class depends on that pairing.
                val currentFragment =
                    childFragmentManager.findFragmentByTag(getString(tabTitles[tab.position]))

                // Looked up with the old selectedTab. For example, moving from new (1) to history
                // (3) hides the fd_new_order-tagged child and shows or adds the history one.
                val prevFragment =
                    childFragmentManager.findFragmentByTag(getString(tabTitles[selectedTab]))

                val transaction = childFragmentManager.beginTransaction()

                if (currentFragment != null) {
                    transaction.show(currentFragment)
                } else {
                    // Positions 0 to 3 each have their own case; the fallback is reached only for
                    // other positions.
                    val fragment = when (tab.position) {
                        TAB_NEW -> ProcessingListFragment()
                        TAB_SCHEDULED -> ScheduledOrderListFragment()
                        TAB_CONFIRMED -> ConfirmedListFragment()
                        TAB_HISTORY -> HistoryOrderListFragment()
                        else -> ProcessingListFragment()
                    }

                    transaction.add(
                        R.id.fragment,
                        fragment,
                        getString(tabTitles[tab.position])
                    )
                }
                // On the first selection, selectedTab already equals the position, so nothing is
                // hidden.
                if (prevFragment != null && selectedTab != tab.position) {
                    transaction.hide(prevFragment)
                }
                // commit is asynchronous, so a findFragmentByTag call made before the transaction
                // executes can still return null for a newly added child.
                transaction.commit()

                selectedTab = tab.position
                // Returning to the new tab does not show the bar here; only showOrderInfo or
                // updateActionButtons does.
                if (selectedTab != TAB_NEW) {
                    binding!!.groupBottomAction.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        binding!!.ivMenu.setOnClickListener(this)
        binding!!.tvSearchOrder.setOnClickListener(this)
        binding!!.btnReject.setOnClickListener(this)
        binding!!.btnAccept.setOnClickListener(this)
        subscribeEvent(
            5,
            LifecycleEventConsumer(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state wins over the arguments. Both use the "notb" key and default to TAB_NEW.
        selectedTab = if (savedInstanceState == null) {
            arguments?.getInt("notb", TAB_NEW) ?: TAB_NEW
        } else savedInstanceState.getInt("notb", TAB_NEW)

        specialLayoutType = arguments?.getInt("type_special_layout", 0) ?: 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabOrderBinding {
        return FragmentTabOrderBinding.inflate(inflater, container, false)
    }

    /**
     * Reuses the presenter's single orderListTask with a fresh restaurant-id request; a null task
     * or dataCache throws here.
     */
    fun refreshScheduledCount() {
        val refreshTask = presenter.orderListTask!!
        refreshTask.param = OrderApi.RestaurantIdsRequest(
            presenter.dataCache!!.getRestaurantId()
        )
        presenter.subscribeTask(refreshTask, OrderTabCallback(presenter))
    }

    /**
     * Same pattern as refreshScheduledCount, but with orderStatusTask and NewOrderTabCallback.
     */
    fun refreshUnAcknowledgedTask() {
        val refreshTask = presenter.orderStatusTask!!
        refreshTask.param = OrderApi.RestaurantIdsRequest(
            presenter.dataCache!!.getRestaurantId()
        )
        presenter.subscribeTask(refreshTask, NewOrderTabCallback(presenter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBadge()

        if (specialLayoutType == 1) {
            binding!!.ivMenu.setImageResource(R.drawable.ic_nav_back)
            // Zeroes only the left padding and keeps the other three sides.
            binding!!.fdActionBar.setPadding(
                0,
                binding!!.fdActionBar.paddingTop,
                binding!!.fdActionBar.paddingRight,
                binding!!.fdActionBar.paddingBottom
            )
        }
        // In the normal layout the menu icon is hidden entirely.
        binding!!.ivMenu.visibility = if (specialLayoutType == 1) View.VISIBLE else View.GONE
        // Shadows the field. An out-of-range saved index yields null, and then no tab is selected
        // and no child fragment is added.
        val selectedTab =
            binding!!.tabOrders.getTabAt(selectedTab)
        // Selecting fires onTabSelected, which adds or shows the matching child fragment.
        selectedTab?.select()

        // Both requests run every time the view is recreated, not only on the first creation.
        refreshUnAcknowledgedTask()
        refreshScheduledCount()
    }

    override fun createPresenter(): NewOrderTabPresenter =
        NewOrderTabPresenter(this).apply {
            FoodyApp.getInstance().injector.inject(this)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate, where it takes priority over the arguments.
        outState.putInt("notb", selectedTab)
    }

    override fun onResume() {
        super.onResume()
        shouldRefresh = true
    }

    /**
     * True when the restaurant does not deliver and there is no shipping address; showOrderInfo
     * then shows only the dish count.
     */
    private val OrderDetail.isInVisibleWhenVat: Boolean
        get() = !this.isDeliveryByRestaurant() && !this.hasShippingAddress()

    override fun updateActionButtons(show: Boolean?, rejectButton: BottomSectionData?, acceptButton: BottomSectionData?) {
        // A null show throws here, even before the binding check.
        val showGroup = show!!
        if (!hasBinding()) return
        with(binding!!) {
            groupBottomAction.visibility = if (showGroup) View.VISIBLE else View.GONE
            // A null button description leaves that button unchanged; the accept button also takes
            // its label from the data.
            rejectButton?.let {
                btnReject.visibility = if (it.btnVisible) View.VISIBLE else View.GONE
            }
            acceptButton?.let {
                btnAccept.visibility = if (it.btnVisible) View.VISIBLE else View.GONE
                btnAccept.text = getString(it.btnTextResId)
            }
        }
    }

    /**
     * A non-null detail fills and shows the bottom bar. A null detail hides the bar, the reject
     * button and the warning, but leaves the item and value texts as they were.
     */
    override fun showOrderInfo(detail: OrderDetail?) {
        if (!hasBinding()) return

        // The lambda's last expression is the Job from launch, which is never null, so
        // groupBottomJob is null only when detail is null.
        val groupBottomJob = detail?.let {
            binding!!.groupBottomAction.visibility = View.VISIBLE
            binding!!.btnReject.visibility = View.VISIBLE
            binding!!.btnAccept.text = getString(R.string.fd_accept)

            binding!!.tvTotalItems.run {
                // Shows either the dish count alone, or the merchant-receivable label followed by
                // the dish count in parentheses.
                if (it.isInVisibleWhenVat)
                    text = getString(R.string.fd_total_dish, it.totalDish)
                else
                    text =  getString(R.string.fd_merchant_receivable) +
                            " (${getString(R.string.fd_total_dish, it.totalDish)})"
                // Resource 0 clears the VAT icon when there is no VAT.
                if (it.vat != null)
                    setEndDrawable(R.drawable.ic_pay_vat)
                else
                    setEndDrawable(0)
            }
            // Status 4 disables both buttons, and it also selects the wait-for-customer text
            // below.
            binding!!.btnAccept.isEnabled = it.status != 4
            binding!!.btnReject.isEnabled = it.status != 4
            binding!!.tvOrderValue.run {
                text = UIUtils.formatFloorWithDong(
                    it.totalValueAmount
                )
                // A missing payToMerchant counts as type 1, giving the cash icon; type 6 gives
                // pay-now, and any other type gives no icon.
                val payType: Int = it.payToMerchant?.getType() ?: 1
                setStartDrawable(
                    when (payType) {
                        1 -> R.drawable.ic_cash
                        6 -> R.drawable.ic_pay_now
                        else -> 0
                    }
                )
            }
            if (isStatusTextVisible)
                binding!!.tvTimeoutWarning.run {
                    // Status 9 shows the confirmed-by-system text; any other status except 4 hides
                    // the warning.
                    when (it.status) {
                        4 -> {
                            visibility = View.VISIBLE
                            text = getString(R.string.fd_wait_for_customer_confirmed)
                        }
                        9 -> {
                            visibility = View.VISIBLE
                            text = getString(R.string.fd_order_confirmed_by_system)
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }

            // Keep the new-order list clear of the bottom action bar
            lifecycleScope.launch(Dispatchers.Main) {
                // Because launch on Dispatchers.Main is dispatched rather than run inline, this
                // executes after showOrderInfo returns. Only a ProcessingListFragment under the
                // new-order tag gets the bar height as its root bottom margin.
                val height = binding!!.groupBottomAction.height
                when (val currentFragment = childFragmentManager.findFragmentByTag(getString(tabTitles[TAB_NEW]))) {
                    is ProcessingListFragment -> {
                        (currentFragment.binding!!.root.layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = height
                    }
                }
            }
        }

        if (groupBottomJob == null) {
            binding!!.groupBottomAction.visibility = View.GONE
            binding!!.btnReject.visibility = View.GONE
            binding!!.tvTimeoutWarning.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_menu -> {
                if (specialLayoutType == 1) {
                    // Outside layout 1, ivMenu is hidden, so this branch has no effect.
                    handleBackPress()
                }
            }
            R.id.tv_search_order -> {
                // Suppresses showOrderChangedDialog until onResume runs again.
                shouldRefresh = false
                val context = requireContext()
                context.startActivity(Intent(context, NewSearchOrderActivity::class.java))
            }
            R.id.btn_reject -> {
                val tab =
                    childFragmentManager.findFragmentByTag(getString(tabTitles[TAB_NEW]))
                // Always acts on the new-order child, whatever tab is selected, and only when that
                // child has an orderDetail.
                if (tab is ProcessingListFragment) {
                    tab.orderDetail?.let {
                        RejectOrderActivity.launch(
                            tab,
                            8,
                            it
                        )
                    }
                }
            }
            R.id.btn_accept -> {
                val tab =
                    childFragmentManager.findFragmentByTag(getString(tabTitles[TAB_NEW]))

                // Does nothing if the new-order child has not been created yet.
                if (tab is ProcessingListFragment) {
                    tab.submitOrderUpdate(0L)
                }
            }
        }
    }

    fun setTabBadgeCount(tabPosition: Int, count: Int) {
        // Counts that arrive while hidden are discarded, not queued; the badge catches up only on
        // the next call.
        if (!isHidden) {
            binding!!.tabOrders.getTabAt(tabPosition)!!.customView!!.let {
                TabDotBinding.bind(it).badge.run {
                    // Zero or a negative count hides the badge; the text is set only when the
                    // badge is a TextView.
                    visibility = if (count > 0) View.VISIBLE else View.GONE
                    (this as? TextView)?.text = count.toString()
                }
            }
        }
    }

    override fun setScheduledCount(count: Int) {
        setTabBadgeCount(TAB_SCHEDULED, count)
    }

    override fun setConfirmedCount(count: Int) {
        setTabBadgeCount(TAB_CONFIRMED, count)
    }

    /**
     * The parameter shadows the field. The new tab refreshes only if its view binding exists,
     * other tabs only if they implement ResultCallback2, and a tab that was never opened is
     * skipped.
     */
    fun refreshTab(selectedTab: Int) {
        if (selectedTab == TAB_NEW) {
            val tab =
                childFragmentManager.findFragmentByTag(
                    getString(tabTitles[TAB_NEW])
                )
            if (tab is ProcessingListFragment && tab.hasBinding()) {
                tab.onResult()
            }
        } else {
            val tab =
                childFragmentManager.findFragmentByTag(
                    getString(tabTitles[selectedTab])
                )
            (tab as? ResultCallback2)?.onResult()
        }
    }

    fun refreshNewOrderTab() {
        // Does nothing unless the new tab is the one showing.
        if (selectedTab == TAB_NEW) refreshTab(TAB_NEW)
    }

    fun refreshCurrentTab() {
        // Off the scheduled tab, only the badge count is re-requested instead of the list.
        if (selectedTab == TAB_SCHEDULED) {
            refreshTab(TAB_SCHEDULED)
        } else {
            refreshScheduledCount()
        }
    }

    fun showOrderChangedDialog(event: OrderPushNotification) {
        if (!shouldRefresh) return
        // The CREATED check lets requireActivity succeed before the dialog is built.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            orderDialog?.dismiss()
            val ctx = requireActivity()
            orderDialog = ConfirmDialog.AlertDialogBuilder(ctx)
                .setTitle(R.string.fd_view)
                .setPositiveButton(R.string.fd_ok)
                .setMessageRes(R.string.fd_order_changed)
                .setMessage(event.getLabel(ctx))
                .setListener(OrderDialogClickListener(ctx, event))
                .build()

            orderDialog!!.show()
        }
    }

    fun updateRestaurantStatus(restaurantStatus: RestaurantStatus) {
        val currentFragment =
            childFragmentManager.findFragmentByTag(getString(tabTitles[TAB_NEW]))

        if (currentFragment is ProcessingListFragment) {
            currentFragment.showRestaurantStatus(restaurantStatus)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Forwards the change only to the new-order child, and only while that tab is selected.
        if (selectedTab == TAB_NEW) {
            val tab =
                childFragmentManager.findFragmentByTag(getString(tabTitles[TAB_NEW]))

            if (tab is ProcessingListFragment) {
                tab.onHiddenChanged(hidden)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the dialogs from outliving the view.
        orderDialog?.dismiss()
        eventDialog?.dismiss()
    }

    companion object {
        /**
         * Scheduled is 0 and new is 1 to match the order of tabTitles; these constants index both
         * the tab strip and tabTitles, so reordering one requires reordering the other.
         */
        const val TAB_NEW = 1
        const val TAB_SCHEDULED = 0
        const val TAB_CONFIRMED = 2
        const val TAB_HISTORY = 3
        val tabTitles = intArrayOf(
            R.string.fd_scheduled,
            R.string.fd_new_order,
            R.string.fd_order_confirmed,
            R.string.fd_history
        )
    }

}
