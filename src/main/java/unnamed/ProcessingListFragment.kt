/*
 * Drives a merchant's in-progress order screen: a horizontal strip of order codes and a vertical
 * detail list for the selected order, both fed by ProcessingListPresenter. Data flows from
 * fetchProcessingOrders through the presenter into showDishPage, which fixes the selection and
 * calls loadOrderDetails; the presenter then calls showDishDetail, which rebuilds the detail rows
 * with the header always at position 0. Swiping a dish row opens TimeRangeFragment or
 * ScheduledOrderFragment, whose callbacks mark rows and recompute the accept or reject buttons on
 * the parent OrderListFragment. submitOrderUpdate then sends either out-of-stock data or a pickup
 * time with notes. The presenter's active flag gates every request, and a handler reposts a
 * 60-second refresh while the view exists.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusActivity
import java.util.Calendar

/**
 * UI cho màn hình "xử lý đơn hàng" (order processing list).
 *
 * Chức năng chính:
 * - Hiển thị danh sách đơn hàng cần xử lý.
 * - Xem chi tiết đơn hàng (header, món, phí, discount, commission…).
 * - Tương tác với API qua [ProcessingListPresenter].
 * - Quản lý các popup/dialog: print options, add note, thông tin đơn, time range…
 * - Hỗ trợ swipe từng món trên danh sách chi tiết.
 */
open class ProcessingListFragment :
    BaseViewFragment<ViewBinding, BasePresenter<*>>(),
    DishManagementView,
    ActionCallbacks,
    DragSwipeCallback.OnItemSwipedListener,
    TimeRangeFragment.OnRequestCompletedListener,
    ResultCallback2,
    TimeRangeFragment.OnTimeRangeChangedListener,
    TimeRangeFragment.OnDurationSelectedListener,
    View.OnClickListener {

    /**
     * Handler chính của fragment, dùng cho auto refresh danh sách đơn.
     */
    private val handler: Handler = Handler()

    /**
     * Shared with orderListAdapter, so taps on order chips in the horizontal strip reach this
     * fragment through ProcessingItemClickListener.
     */
    private val clickListener: View.OnClickListener = ProcessingItemClickListener(this)

    /**
     * Adapter cho RecyclerView nằm ngang: mỗi item tương ứng 1 đơn hàng mà merchant đang xử lý.
     */
    val orderListAdapter: OrderNumberAdapter = OrderNumberAdapter(clickListener)

    /**
     * Dialog in hoá đơn (print options):
     * - In cho bếp
     * - In hoá đơn cho khách
     */
    var printOptionsDialog: BottomOptionDialog? = null

    /**
     * Dialog thêm note cho đơn hàng:
     * - Note cho CS
     * - Note cho shipper
     */
    var addNoteDialog: BottomOptionDialog? = null
    /**
     * Contact dialog built lazily on first use in onDismiss; its CallItemAdapter rows are replaced
     * each time it opens, so it always shows the current order.
     */
    var orderDetailDialog: BottomOptionDialog? = null

    /**
     * The cutlery tip popup from onViewClick; it is dismissed when loading starts, when a new
     * detail arrives and when the detail is cleared.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Detail of the order shown in the vertical list, or null when none is shown. Note dialogs,
     * print and contact dialogs, submitOrderUpdate and onConfirm all return early while it is
     * null.
     */
    var orderDetail: OrderDetail? = null

    /**
     * Gắn trên recycler của phần danh sách món, dùng để swipe từng dòng.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper

    /**
     * Adapter cho danh sách chi tiết đơn hàng:
     * gồm header đơn, note, danh sách món, phí, discount, commission…
     */
    lateinit var detailAdapter: ProcessingListAdapter

    /**
     * Kept so onDurationSelected can cancel the previous toast before showing a new one, so
     * repeated picks don't stack messages.
     */
    private var toast: Toast? = null

    /**
     * Launcher cho RestaurantStatusActivity.
     * Dùng khi merchant ấn "update restaurant status" từ empty state ở list đơn.
     */
    private val restaurantStatusLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PassThroughIntentContract(), RestaurantStatusResultCallback)

    // Tự động tải lại danh sách đơn mỗi phút
    private val mRefreshRunnable: Runnable = object : Runnable {
        // Each run fetches silently (no pull spinner) and then reposts itself, so one post keeps a
        // 60000 ms (one minute) cycle going until the callbacks are removed.
        override fun run() {
            fetchProcessingOrders(true)
            handler.postDelayed(this, 60000L)
        }
    }

    /**
     * Default behind isRefreshEnabled; subclasses can override that method to turn off
     * pull-to-refresh, the timer and the horizontal strip.
     */
    private val refreshEnabled = true

    /**
     * Khi đơn bị xoá khỏi danh sách đơn:
     * - Cập nhật lại index & selection
     * - Load detail cho đơn được chọn còn lại (nếu có)
     * - Nếu không còn, update empty state
     */
    private fun removeOrderFromList(orderCode: String?) {
        // Matches only non-null codes, so a null orderCode argument never removes an item whose
        // code is also null.
        val adapter = orderListAdapter
        var index = adapter.items.indexOfFirst { it.orderCode != null && it.orderCode == orderCode }
        if (index > -1) {
            adapter.items.removeAt(index)
            adapter.notifyItemRemoved(index)
            if (index >= adapter.items.size) {
                // Keeps the selection on a neighbour: removing the last item selects the new last
                // one. Example: [A, B, C] minus C gives index 2, which is at least size 2, so
                // index becomes 1 and B is selected. Removing the only item gives index -1, so the
                // selection is cleared.
                index--
            }
            val nearestOrder = adapter.items.getOrNull(index)
            if (nearestOrder == null) {
                adapter.selectedValue = null
            } else {
                adapter.selectByValue(nearestOrder.orderCode)
                adapter.notifyItemChanged(index)
            }
        }
        // Also reached when no item matched, in which case the current selection is simply
        // reloaded.
        val selectedValue = adapter.selectedValue
        if (selectedValue != null) {
            loadOrderDetails(selectedValue)
        } else {
            showEmptyView(orderListAdapter.itemCount == 0)
            if (orderListAdapter.itemCount == 0) {
                // An empty list has no order with status 5, 6 or 9, so this always stops
                // OrderAlertManager.
                updateEmptyState(emptyList())
            }
        }
    }

    fun loadOrderDetails(orderCode: String) {
        // Sets the pull spinner first; the detail result arrives through OrderDetailCallback,
        // which is given the code so the response can be tied to the order it asked for.
        val presenter = presenter as ProcessingListPresenter
        presenter.view.refreshView()
        presenter.mOrderDetailsGetTask.setParams(listOf(orderCode))
        presenter.execute(presenter.mOrderDetailsGetTask, OrderDetailCallback(presenter, orderCode))
    }

    /**
     * Hiển thị dialog thêm note:
     * - Luôn có note cho CS.
     * - Thêm note cho shipper nếu đơn không phải isCod / isMerchantDelivery.
     */
    override fun onCancel() {
        // Shows the add-note dialog through the onCancel callback. The dialog is created once and
        // reused, but its options are rebuilt each time because the shipper option depends on the
        // current order.
        val hostActivity = activity ?: return
        if (addNoteDialog == null) {
            val adapter = OptionListAdapter(NoteClickListener(this))
            addNoteDialog = BottomOptionDialog(hostActivity, adapter)
        }
        val options = ArrayList<IconStyle>()
        options.add(IconStyle(R.drawable.ic_add_note_call_center, R.string.fd_add_note_for_cs))
        val orderDetail = orderDetail
        // A null orderDetail also leaves out the shipper note, so only the call-center option is
        // shown.
        if (orderDetail != null && !orderDetail.isCod && !orderDetail.isMerchantDelivery) {
            options.add(IconStyle(R.drawable.ic_add_note_shipper, R.string.fd_add_note_for_shipper))
        }
        val adapter = addNoteDialog?.adapter
        if (adapter is OptionListAdapter) {
            adapter.setOptions(options)
        }
        addNoteDialog?.show()
    }

    /**
     * Dọn dẹp khi view bị huỷ:
     * - Tắt item touch helper.
     * - Clear handler.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches ItemTouchHelper from the detail RecyclerView that is being destroyed.
        setItemTouchEnabled(false)
        // Passing null clears every pending post on this handler, which stops the refresh chain
        // and any queued SwipeTipRunnable.
        this.handler.removeCallbacksAndMessages(null)
    }

    private fun updateEmptyState(orders: List<OrderNumberItem>) {
        // Statuses 5, 6 and 9 are the same set that marks the header busy and enables swiping in
        // showDishDetail and showSelection.
        val hasBusyOrder = orders.any { it.status == 5 || it.status == 6 || it.status == 9 }
        if (hasBusyOrder) {
            OrderAlertManager.getInstance().start()
        } else {
            OrderAlertManager.getInstance().stop()
        }
    }

    /**
     * Checked by onResult, showEmptyView, onViewCreated and showSelection; when it is false no
     * fetch or timer is started from those paths.
     */
    open fun isRefreshEnabled(): Boolean = refreshEnabled

    /**
     * Reloads the list, as a pull to refresh or a changed order asks.
     */
    fun onOrderRemoved() = onResult()

    /**
     * True while a request of the presenter runs.
     */
    val isBusy: Boolean
        get() = (presenter as ProcessingListPresenter).active

    /**
     * Casts the binding, so it is only valid between inflateBinding and view destruction.
     */
    val recyclerView: RecyclerView
        get() = (binding as NewOrderBinding).recyclerOrdersDetails

    /**
     * Requires a live binding; calls arriving after the view is gone are dropped. isAutoRefresh =
     * true skips the pull spinner so timer refreshes stay silent.
     */
    private fun fetchProcessingOrders(isAutoRefresh: Boolean) {
        if (hasBinding()) {
            val presenter = presenter as ProcessingListPresenter
            // Only one presenter request runs at a time; a second fetch just stops any spinner
            // instead of queuing.
            if (presenter.active) {
                presenter.view.hideLoading2()
                return
            }
            if (!presenter.refreshEnabled) {
                (presenter.view as DishManagementView).showDishPage(emptyList(), false)
                presenter.view.hideLoading2()
                return
            }
            // Set before execute so that a timer tick during the request is turned away by the
            // check above.
            presenter.active = true
            if (!isAutoRefresh) {
                presenter.view.refreshView()
            }
            presenter.mGetProcessingOrderTask.params =
                OrderUseCase.Params(presenter.dataCache.currentTime)
            presenter.execute(
                presenter.mGetProcessingOrderTask,
                ProcessingListCallback(presenter, isAutoRefresh)
            )
        }
    }

    fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // Dismisses the cutlery tip while a load runs, since the row it points at may change.
            popupWindow?.dismiss()
        } else if (::detailAdapter.isInitialized) {
            (parentFragment as? OrderListFragment)?.updateActionButtons(detailAdapter.itemCount > 0, null, null)
        }
    }

    /**
     * Used for result code 19: reloads the selected order's detail, or the whole list when nothing
     * is selected.
     */
    private fun onOrderRemovedFromCache() {
        val selectedValue = orderListAdapter.selectedValue
        if (selectedValue == null) {
            onResult()
        } else {
            loadOrderDetails(selectedValue)
        }
    }

    override fun onDurationSelected(amount: Long) {
        toast?.cancel()
        // The amount is compared with a long stored under "_i" (default 0) to choose which
        // confirmation message the toast shows.
        val maxPickTime = (presenter as ProcessingListPresenter)
            .dataCache
            .sharedPreferences
            .getLong("_i", 0L)
        val message = if (amount > maxPickTime) {
            getString(R.string.fd_pick_up_time_waiting_confirmed, maxPickTime)
        } else {
            getString(R.string.fd_pick_up_time_confirmed)
        }
        // 0 is Toast.LENGTH_SHORT.
        val toast = Toast.makeText(
            context,
            message,
            0
        )
        // On API 25 only, reflection swaps the toast's internal mTN.mHandler for a
        // SafeToastHandler that wraps the original. Any reflection failure is logged and the toast
        // is still shown.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                val toastField = Toast::class.java.getDeclaredField("mTN")
                toastField.setAccessible(true)
                val toastTN = toastField.get(toast)
                val handlerField = toastField.type.getDeclaredField("mHandler")
                handlerField.setAccessible(true)
                val tnHandler = handlerField.get(toastTN) as Handler
                handlerField.set(toastTN, SafeToastHandler(tnHandler))
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }
        toast.show()
        this.toast = toast
    }

    /**
     * Resets both the parent's order info and the detail rows, and drops the cutlery popup tied to
     * the old rows.
     */
    private fun clearOrderDetail() {
        orderDetail = null
        popupWindow?.dismiss()
        updateDetailView(null)
        detailAdapter.setItems(emptyList())
    }

    /**
     * estTime is an absolute time in milliseconds, or 0 or less for none. The update is skipped
     * when no order is shown or a request is running, since the active flag is shared with list
     * fetches.
     */
    fun submitOrderUpdate(estTime: Long) {
        val orderDetail = orderDetail ?: return
        val presenter = presenter as ProcessingListPresenter
        val items = detailAdapter.items
        if (presenter.active) {
            return
        }
        presenter.active = true
        presenter.view.refreshView()
        val dishItems = ArrayList<DishToppingRequest.DishItem>()
        val toppings = ArrayList<DishToppingRequest.ToppingItem>()
        // Notes come from the first OrderNoteItem row, so they stay null when showDishDetail added
        // no note row.
        val orderNoteItem = items.filterIsInstance<OrderNoteItem>().firstOrNull()
        val noteForDriver = orderNoteItem?.noteForDriver
        val noteForCustomer = orderNoteItem?.noteForCustomer
        for (i in items.filterIsInstance<ProcessingDishItem>()) {
            // Status 2 is the value markProcessing and the result-code-20 path set on rejected
            // items; only rows or toppings with it are reported, with their from and to times.
            if (i.status == 2.toByte()) {
                val orderItem = i.orderItem
                val id: Long = orderItem.id
                // A dish with no dish object is sent with dish id 0.
                val dishId: Long = orderItem.dish?.id ?: 0L
                dishItems.add(DishToppingRequest.DishItem(id, dishId, i.startTime, i.endTime))
            }
            for (j in i.dishStates) {
                if (j.status == 2.toByte()) {
                    toppings.add(DishToppingRequest.ToppingItem(i.orderItem.id, j.dishId, j.startTime, j.endTime))
                }
            }
        }
        // If any dish or topping is marked, the out-of-stock request is sent and estTime and the
        // notes are not sent. Otherwise an order-info update carries the time in seconds, e.g.
        // estTime 1600000 becomes duration 1600.
        if (!dishItems.isEmpty() || !toppings.isEmpty()) {
            val orderTask = presenter.updateOrderTask
            val id = orderDetail.orderId
            val code = orderDetail.orderCode
            val refId = orderDetail.refId
            val payments: ReasonFilter = ReasonFilter().apply {
                this.addOtherReasonType(1)
                this.setOutOfStock(DishToppingRequest(dishItems, toppings))
            }
            orderTask.setOrderPayment(id, code, refId, payments)
        } else {
            val duration =
                if (estTime > 0) estTime / 1000 else null
            presenter.updateOrderTask.setOrderInfo(
                orderDetail.orderId,
                orderDetail.orderCode,
                orderDetail.refId,
                duration,
                noteForCustomer,
                noteForDriver
            )
        }
        // ProcessingOrdersCallback gets the detail and estTime captured here, so its result
        // matches this request even if the selection changes meanwhile.
        presenter.execute(
            presenter.updateOrderTask,
            ProcessingOrdersCallback(presenter, orderDetail, estTime)
        )
    }

    private fun showEmptyView(isEmpty: Boolean) {
        if (!hasBinding()) {
            return
        }
        val binding = binding as NewOrderBinding
        // The empty view and the detail list are shown mutually exclusively; the horizontal strip
        // also needs isRefreshEnabled.
        binding.emptyLayout.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerOrdersDetails.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.recyclerOrdersHorizontal.visibility =
            if (!isEmpty && isRefreshEnabled()) View.VISIBLE else View.GONE
        if (isEmpty) {
            (parentFragment as? OrderListFragment)?.updateActionButtons(false, null, null)
            // When the list empties, the detail is cleared and the empty view is filled from
            // AppState.restaurantStatus.
            clearOrderDetail()
            showRestaurantStatus(AppState.restaurantStatus)
        }
        // Switches the strip background between the empty-state and selected-order drawables.
        val backgroundRes = if (isEmpty) R.drawable.bg_round_left_right_radius else R.drawable.bg_parent_select_orange
        (this.binding as NewOrderBinding).recyclerOrdersHorizontal.setBackgroundResource(backgroundRes)
    }

    private fun updateAcceptButtons() {
        if (!hasBinding()) {
            return
        }
        val orderDetail = orderDetail ?: return
        val items = detailAdapter.items
        var processingDish: ProcessingDishItem? = null
        for (i in items) {
            // The first failed dish row wins; any failed row forces the reject-and-update buttons.
            if (i is ProcessingDishItem && i.isFailed()) {
                processingDish = i
                break
            }
        }
        val parent = parentFragment
        if (processingDish == null) {
            val headerItem = items.getOrNull(0) as? ProcessingHeaderItem
            // Reads the pickup time from the header row, which showDishDetail always puts at index
            // 0; a missing header counts as 0.
            val expectedPickup = longOrZero(
                headerItem?.expectedPickup
            )
            // deliveryTime is in seconds and expectedPickup in milliseconds. Example: deliveryTime
            // 1000 gives 1000000; a pickup of 1600000 is later, so the reject-and-update buttons
            // show.
            val isLate = expectedPickup > orderDetail.deliveryTime * 1000
            if (!isLate) {
                (parent as? OrderListFragment)?.updateActionButtons(
                    true,
                    BottomSectionData(true),
                    BottomSectionData(true, R.string.fd_accept)
                )
                return
            }
        }
        (parent as? OrderListFragment)?.updateActionButtons(
            true,
            BottomSectionData(false),
            BottomSectionData(true, R.string.fd_reject_and_update)
        )
    }

    /**
     * Fills the empty view only while it is visible and the fragment is attached; when orders
     * exist, nothing changes.
     */
    fun showRestaurantStatus(restaurantStatus: RestaurantStatus) {
        if (!isAdded) {
            return
        }
        val binding = binding as NewOrderBinding
        if (binding.emptyLayout.emptyView.visibility == View.VISIBLE) {
            val preferences = (presenter as ProcessingListPresenter)
                .dataCache
                .sharedPreferences
            // Reads a JSON config stored under "_g" into an AutoConfirmTimeout; unparsable or
            // missing data gives null.
            val value = preferences.getString("_g", "")
            val data: MerchantConfirmConfig.AutoConfirmTimeout? =
                JsonUtils.fromJson(value, MerchantConfirmConfig.AutoConfirmTimeout::class.java)
            // enable is true only when data is non-null and both timeoutDown and timeoutUp equal
            // 0.
            val enable = !(data == null || data.timeoutDown != data.timeoutUp || data.timeoutUp != 0.toByte())
            with(binding.emptyLayout.tvNavigate) {
                this.setText(R.string.fd_update_shop_status)
                this.visibility = View.VISIBLE
                // The tag is read by onClick: true makes tv_navigate call ShopCallbacks.onRetry
                // instead of opening RestaurantStatusActivity.
                tag = (restaurantStatus.status == (-1).toByte() && enable)
            }
            val status = restaurantStatus.status
            if (status == 1.toByte()) {
                val busyUntil = restaurantStatus.busyUntil
                val formatted: String? = runCatching {
                    // A busy-until time on the current day is shown with the day-time format,
                    // otherwise with the ISO date format. Any parse or format failure gives null,
                    // and the message gets an empty string.
                    val time = AppDateFormatter.parseDateFormat.get()?.parse(busyUntil ?: "")?.time ?: 0L
                    if (DateUtils.isToday(time)) {
                        AppDateFormatter.dayTimeFormat.get()?.format(time)
                    } else {
                        AppDateFormatter.isoDateFormat.get()?.format(time)
                    }
                }.getOrNull()
                binding.emptyLayout.tvEmptyMessage.text =
                    getString(R.string.fd_empty_processing_busy_message, formatted ?: "")
            } else if (status == 2.toByte()) {
                binding.emptyLayout.tvEmptyMessage.text = getString(R.string.fd_empty_processing_closed_message)
            } else if (enable) {
                // Source 3 uses the system wording, with an int stored under "_l" (default 0) put
                // into the message; any other source uses the merchant wording.
                val message = if (data != null && data.immediateConfirmSource == 3.toByte()) {
                    getString(
                        R.string.fd_system_immediate_auto_confirm_empty,
                        (presenter as ProcessingListPresenter)
                            .dataCache
                            .sharedPreferences
                            .getInt("_l", 0)
                    )
                } else {
                    getString(R.string.fd_merchant_immediate_auto_confirm_empty)
                }
                val context = requireContext()
                val title = getString(R.string.fd_auto_confirm_empty_title)
                // Title and message are joined with a blank line. indexOf("\n") is the title
                // length, so the bold (StyleSpan 1), colour and 1.2x size spans cover only the
                // title; 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Example: a 4-character title gets spans
                // over 0 to 4.
                val spanStr = SpannableString(String.format("%s\n\n%s", title, message))
                with(spanStr) {
                    val indexOf = this@with.indexOf("\n")
                    this.setSpan(StyleSpan(1), 0, indexOf, 33)
                    this.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_black)), 0, indexOf, 33)
                    this.setSpan(RelativeSizeSpan(1.2f), 0, indexOf, 33)
                    binding.emptyLayout.tvEmptyMessage.text = this
                }
                with(binding.emptyLayout.tvNavigate) {
                    // In this branch the navigate link keeps its earlier visibility and only its
                    // label changes.
                    setText(R.string.fd_setting)
                }
                binding.emptyLayout.tvEmptyMessage
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_no_auto_confirmed, 0, 0)
            } else {
                with(binding.emptyLayout) {
                    tvEmptyMessage.text = getString(R.string.fd_empty_processing_order_message)
                    // The plain no-order state hides the navigate link, so its tag no longer
                    // matters.
                    tvNavigate.visibility = View.GONE
                    tvEmptyMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_no_new_order, 0, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarTheme()
    }

    /**
     * Tải lại danh sách đơn và đặt lại timer auto refresh.
     */
    override fun onResult() {
        // Called on first view creation, pull-to-refresh, onOrderRemoved and dialog results.
        // Removing before posting keeps a single refresh chain, and the 60-second countdown
        // restarts from this manual load.
        if (isRefreshEnabled()) {
            fetchProcessingOrders(false)
            // Reset timer auto refresh
            handler.removeCallbacks(mRefreshRunnable)
            handler.postDelayed(mRefreshRunnable, 60000L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as NewOrderBinding
        // The pull must travel 60 dp before a refresh starts.
        binding.swipeLayout.setDistanceToTriggerSync(dpToPx(60f).toInt())
        binding.swipeLayout.isEnabled = isRefreshEnabled()

        val recyclerView = binding.recyclerOrdersHorizontal

        with(recyclerView) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = orderListAdapter
            addItemDecoration(
                SpacingItemDecoration2(resources.getDimensionPixelOffset(R.dimen.margin_large))
            )
        }

        // The helper is created here but attached only when showDishDetail or showSelection sees
        // status 5, 6 or 9, so swiping dish rows is off for other orders.
        mItemTouchHelper = ItemTouchHelper(DragSwipeCallback(binding.swipeLayout, this))
        val detailsRecyclerView = binding.recyclerOrdersDetails
        detailsRecyclerView.layoutManager = LinearLayoutManager(activity)
        // detailAdapter was created in onCreate, so the same adapter and rows are reattached when
        // the view is recreated.
        detailsRecyclerView.adapter = detailAdapter
        binding.emptyLayout.tvNavigate.setOnClickListener(this)
        binding.swipeLayout.setOnRefreshListener(FragmentRefreshListener(this))
        // Starts the first load and the refresh timer once all views are wired.
        onResult()
    }

    /**
     * Called by the presenter with a loaded detail. Orders in a terminal-like status set (1, 2, 3,
     * 7, 8, 10) are removed from the strip instead of being shown.
     */
    override fun showDishDetail(detail: OrderDetail) {
        popupWindow?.dismiss()
        orderDetail = detail
        updateDetailView(detail)
        val status = detail.status
        if (status == 2 ||
            status == 1 ||
            status == 7 ||
            status == 3 ||
            status == 8 ||
            status == 10
        ) {
            removeOrderFromList(detail.orderCode)
            detailAdapter.setItems(emptyList())
        } else {
            // Swiping is enabled only for statuses 5, 6 and 9, matching the header's isBusy flag.
            setItemTouchEnabled(status == 5 || status == 6 || status == 9)

            val processingList = mutableListOf<DetailItem>()
            val dishModelList = detail.orderItems
            val context = requireContext()

            // Header
            val customerOrUnknown =
                detail.userTag.length > 0 || !(detail.user?.tag.isNullOrEmpty())
            processingList.add(
                ProcessingHeaderItem(
                    userName = detail.user?.name,
                    deliveryId = detail.orderCode,
                    timeFrom = detail.orderTime,
                    remainingMinute = (detail.deliveryTime * 1000 - System.currentTimeMillis()).div(60 * 1000)
                        .toInt(),
                    expectedPickup = detail.deliveryTime * 1000,
                    isBusy = status == 5 || status == 6 || status == 9,
                    isEstReadyPending = detail.isEstReadyPending,
                    isNewCustomer = customerOrUnknown,
                    customerLevel = detail.user?.level ?: 0,
                    totalOrder = detail.user?.totalOrder ?: 0,
                    address = if (detail.isMerchantDelivery) detail.deliveryInfo?.address else null,
                    distance = detail.getDistanceText(),
                    isCod = detail.isCod,
                    isJoker = detail.isJoker
                )
            )

            // Note
            if (!TextUtils.isEmpty(detail.noteForCallCenter) ||
                !TextUtils.isEmpty(detail.noteForMerchant) ||
                !TextUtils.isEmpty(detail.noteForCustomer) ||
                !TextUtils.isEmpty(detail.noteForDriver) ||
                detail.adminNote != null
            ) {
                processingList.add(
                    OrderNoteItem(
                        noteForMerchant = detail.noteForMerchant,
                        noteForCallCenter = detail.noteForCallCenter,
                        noteForDriver = detail.noteForDriver,
                        noteForCustomer = detail.noteForCustomer,
                        adminNote = detail.adminNote
                    )
                )
            }

            // List item (Dish & Topping)
            dishModelList.forEach {
                // One row per order item; its adapter position later serves as the
                // TimeRangeFragment request_id and as the key in onTimeRangeChanged and
                // onRequestCompleted.
                processingList.add(ProcessingDishItem(it))
            }

            // Amount collected from user
            if (detail.isMerchantDelivery) {
                processingList.add(
                    LabelContentItem(
                        context.getString(R.string.fd_amount_collect_from_user),
                        detail.collectAmount
                    )
                )
            }

            // Fees
            detail.fee?.let {
                if (it.packingFee > 0.0) {
                    processingList.add(
                        LabelContentItem(
                            context.getString(R.string.fd_print_order_packing_fee),
                            "+" + it.packingFee.toMoneyString()
                        )
                    )
                }
                if (it.shippingFee > 0.0 && detail.isMerchantDelivery) {
                    processingList.add(
                        LabelContentItem(
                            context.getString(R.string.fd_print_order_shipping_fee),
                            "+" + it.shippingFee.toMoneyString()
                        )
                    )
                }
                if (it.extraFee > 0.0) {
                    processingList.add(
                        LabelContentItem(
                            context.getString(R.string.fd_print_order_extra_fee),
                            "+" + it.extraFee.toMoneyString()
                        )
                    )
                }
                if (it.vatDeliveryFee > 0.0) {
                    processingList.add(
                        LabelContentItem(
                            context.getString(R.string.fd_print_order_vat_delivery_fee),
                            "+" + it.vatDeliveryFee.toMoneyString()
                        )
                    )
                }
            }

            // Discount
            detail.discounts?.forEach {
                var feeLabel = it.name ?: context.getString(R.string.fd_discount)
                // Type 1 discounts append their code to the label, e.g. "Voucher (ABC)".
                if (it.type == 1.toByte()) {
                    feeLabel = "$feeLabel (${it.code})"
                }
                processingList.add(
                    LabelContentItem(
                        feeLabel,
                        "-" + it.amount.toMoneyString()
                    )
                )
            }

            // Commission
            detail.commission?.let {
                if (it.amount > 0.0) {
                    // The rate is truncated to an int, so 12.5 shows as "12%".
                    val commission = "${it.rate.toInt()}%"
                    processingList.add(
                        LabelContentItem(
                            context.getString(R.string.fd_commission) + " ($commission)",
                            "-" + it.amount.toMoneyString()
                        )
                    )
                }
            }

            if (detail.isMerchantDelivery) {
                processingList.add(
                    LabelContentItem(
                        context.getString(R.string.fd_merchant_receivable),
                        detail.receivable.toPriceString()
                    )
                )
            }

            detailAdapter.setItems(processingList)
        }

        // Scrolls the new order back to its header. The swipe tip is posted only when the host
        // ShopCallbacks is enabled and the "_d" preference is true (default true).
        if (detailAdapter.itemCount > 0) {
            (binding as NewOrderBinding).recyclerOrdersDetails.scrollToPosition(0)
            if ((activity as? ShopCallbacks)?.isEnabled() == true &&
                (presenter as ProcessingListPresenter).dataCache.sharedPreferences.getBoolean("_d", true) &&
                isAdded) {
                handler.post(SwipeTipRunnable(this))
            }
        }
    }

    override fun onRequestCompleted(requestId: Int) {
        // requestId is an adapter position, so a detail list rebuilt while the picker was open
        // would reset whichever row now sits there.
        val detail = detailAdapter.items.getOrNull(requestId) as? ProcessingDishItem
        if (detail != null) {
            // Marking with 0 and 0 is used when the picker finishes without a time range.
            detail.markProcessing(0L, 0L)
            detailAdapter.notifyItemChanged(requestId)
        }

        updateAcceptButtons()
    }

    override fun showSelection(
        orderCode: String,
        data: OrderUseCase.OrderStatusResult,
        estTime: Long
    ) {
        // Called with the status result of an update for orderCode; without a status nothing
        // changes.
        val orderStatus = data.status ?: return
        val context = context

        // Confirmation toasts appear only for updates that carried a pickup time.
        if (estTime > 0) {
            if (orderStatus.status == 3) {
                ToastUtils.showToast(context, R.string.fd_order_confirmed_alert)
            } else if (orderStatus.status == 4) {
                ToastUtils.showToast(context, R.string.fd_order_wait_confirmed_alert)
            }
        }
        val presenter = presenter as ProcessingListPresenter
        // Auto-print fires only on status 3 and uses the order still in orderDetail.
        if (presenter.printCache.isAutoPrintEnabled() && orderStatus.status == 3) {
            orderDetail?.let {
                presenter.autoPrintManager.autoPrint(it.orderCode ?: "")
            }
        }

        if (orderStatus.status == 2 ||
                orderStatus.status == 1 ||
                orderStatus.status == 7 ||
                orderStatus.status == 3 ||
                orderStatus.status == 8 ||
                orderStatus.status == 10
        ) {
            // Statuses 1, 2, 3, 7, 8 and 10 clear the detail and drop the order from the strip, as
            // showDishDetail does.
            clearOrderDetail()
            removeOrderFromList(orderCode)
            return
        }

        val orderDetail = orderDetail
        if (orderDetail != null) {
            // The new status and status info are patched into the shown detail so the parent's
            // order info and the next showDishPage check see them.
            orderDetail.status = orderStatus.status
            val statusInfo = orderStatus.statusInfo
            if (statusInfo != null) {
                orderDetail.statusInfo = statusInfo
            }
        }

        val detailAdapter = detailAdapter
        val isBusy =
            orderStatus.status == 5 || orderStatus.status == 6 || orderStatus.status == 9
        val headerItem =
            detailAdapter.items.getOrNull(0) as? ProcessingHeaderItem
        // Only the header row is rebound, and only if its busy flag changed.
        if (headerItem != null && isBusy != headerItem.isBusy) {
            headerItem.isBusy = isBusy
            detailAdapter.notifyItemChanged(0)
        }

        setItemTouchEnabled(orderStatus.status == 5 || orderStatus.status == 6 || orderStatus.status == 9)
        updateDetailView(this.orderDetail)

        if (orderStatus.status == 4 && isRefreshEnabled()) {
            val orderAdapter = orderListAdapter
            val index = orderAdapter.items.indexOfFirst { it.orderCode != null && it.orderCode == orderCode }
            if (index > -1) {
                // Status 4 moves the selection to the next order, wrapping to the first. Example:
                // [A, B, C] with C updated gives index 2, so nextIndex is 0 and A is selected.
                // Then a silent refresh reloads the list.
                val nextIndex = if (index < orderAdapter.items.size - 1) index + 1 else 0
                val nearestOrder = orderAdapter.items.getOrNull(nextIndex)
                if (nearestOrder == null) {
                    orderAdapter.selectedValue = null
                } else {
                    orderAdapter.selectByValue(nearestOrder.orderCode)
                    orderAdapter.notifyItemChanged(nextIndex)
                }
            }
            fetchProcessingOrders(true)
        }
    }

    /**
     * Stops the pull spinner; the isAdded guard covers callbacks that arrive after the fragment is
     * detached.
     */
    override fun hideLoading2() {
        if (!isAdded) {
            return
        }
        (binding as NewOrderBinding).swipeLayout.isRefreshing = false
    }

    override fun showMerchantInfo(response: ErrorResponse) {
        // Handle update order error
        if (response.hasErrorCode("error_out_of_update_order")) {
            if (isResumed) {
                ConfirmDialog.AlertDialogBuilder(activity).apply {
                    setTitle(R.string.fd_order_changed)
                    message = getString(R.string.fd_data_changed)
                    setPositiveText(R.string.fd_ok)
                    positiveListener = DialogClickListener2(this@ProcessingListFragment)
                }.build().show()
            }
        } else if (!TextUtils.isEmpty(response.message)) {
            ToastUtils.showToastMessage(activity, response.message)
        } else {
            ToastUtils.showToast(activity, R.string.fd_order_update_failed)
        }
    }

    /**
     * Opens the pickup-time picker. The end time is the header's pickup time, raised to now if
     * that has passed; the start time is the delivery time in milliseconds. The result comes back
     * through onRequestDurationChanged.
     */
    override fun onConfirm() {
        if (!isResumed) {
            return
        }

        val detail = orderDetail ?: return
        var expectedPickup =
            longOrZero((detailAdapter.items.getOrNull(0) as? ProcessingHeaderItem)?.expectedPickup)
        val currentTime = System.currentTimeMillis()
        if (currentTime > expectedPickup) {
            expectedPickup = currentTime
        }

        val expectedDeliveryTime = detail.deliveryTime * 1000

        TimeRangeFragment().apply {
            arguments = Bundle().apply {
                // 4098 is the request id used for this picker; time_type 2 selects its duration
                // mode, unlike the per-dish 1 in onItemSwiped.
                putInt("request_id", 4098)
                putLong("origin_start_time", expectedDeliveryTime)
                putLong("origin_end_time", expectedPickup)
                putByte("time_type", 2)
            }
            show(this@ProcessingListFragment.childFragmentManager, TimeRangeFragment::class.java.simpleName)
        }
    }

    /**
     * Turns on the pull spinner; guarded like hideLoading2.
     */
    override fun refreshView() {
        if (!isAdded) {
            return
        }

        (binding as NewOrderBinding).swipeLayout.isRefreshing = true
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_cutlery) {
            val context = requireContext()
            requireView().width
            v.x
            resources.getDimensionPixelSize(R.dimen.margin_large)
            // Requires the cutlery view's tag to be a Boolean, true for no cutlery; any other tag
            // throws here.
            val isNoCutlery = v.tag as Boolean
            val messageId = if (isNoCutlery) {
                R.string.fd_no_cutlery_desc
            } else {
                R.string.fd_cutlery_desc
            }
            val message = getString(messageId)
            val popup = TipPopupWindow(context)
            val customView = View.inflate(context, R.layout.view_info_popup, null)
            popup.setContent(customView)
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            popup.elevation = context.resources.getDimension(R.dimen.margin_tiny)
            (customView as TextView).text = message
            // Stored so loading, a new detail or clearing can dismiss it.
            popupWindow = popup
            popup.showAsDropDown(v, 0, resources.getDimensionPixelSize(R.dimen.margin_small))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_navigate -> {
                if ((binding as NewOrderBinding).emptyLayout.tvNavigate.tag == true) {
                    (activity as? ShopCallbacks)?.onRetry()
                    return
                }

                // The current restaurant status is passed under "rsaa"; the result goes to
                // RestaurantStatusResultCallback.
                restaurantStatusLauncher.launch(
                    Intent(requireActivity(), RestaurantStatusActivity::class.java).apply {
                        putExtra("rsaa", AppState.restaurantStatus)
                    }
                )
            }
        }
    }

    override fun createPresenter(): BasePresenter<*>? {
        val presenter = ProcessingListPresenter(this)
        // The presenter gets its dependencies injected before it is returned for use.
        FoodyApp.getInstance().getAppComponent().inject(presenter)
        return presenter
    }

    override fun onDismiss() {
        // Shows the contact dialog through the onDismiss callback; its rows are rebuilt from the
        // current orderDetail on each opening.
        if (isResumed && orderDetail != null) {
            if (orderDetailDialog == null) {
                val callback = ItemTapListener(this)
                val adapter = CallItemAdapter(callback)
                orderDetailDialog = BottomOptionDialog(requireContext(), adapter)
            }

            (orderDetailDialog?.adapter as? CallItemAdapter)?.let { adapter ->
                orderDetail?.let { detail ->
                    val pairs = OrderUtils.buildContactPairs(detail, requireContext())
                    adapter.items.clear()
                    adapter.items.addAll(pairs)
                    adapter.notifyDataSetChanged()
                }
            }

            orderDetailDialog?.show()
        }
    }

    /**
     * Xử lý khi một dòng trên danh sách chi tiết bị swipe.
     *
     * @param viewHolder holder item bị swipe
     * @param direction  hướng swipe
     */
    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder ?: return
        val index = viewHolder.bindingAdapterPosition
        if (index == -1) {
            return
        }

        // Rebinds the swiped row so it slides back into place; the swipe only starts an action and
        // never removes the row.
        detailAdapter.notifyItemChanged(index)

        // Only dish rows react; header, note and amount rows are ignored.
        val orderDetailItem = detailAdapter.getItem(index) as? ProcessingDishItem ?: return

        // Swiping a row already marked failed undoes the mark and recomputes the buttons.
        if (orderDetailItem.isFailed()) {
            orderDetailItem.reset()
            detailAdapter.notifyItemChanged(index)

            updateAcceptButtons()
            return
        }

        // Dishes with dish states go to ScheduledOrderFragment with the built item list and the
        // order item id; its answer returns as result code 20 in onActivityResult.
        if (!orderDetailItem.dishStates.isEmpty()) {
            val orderItem = orderDetailItem.orderItem
            val fragment = ScheduledOrderFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList("_b", OrderUtils.buildItemList(orderItem))
                putLong("_a", orderItem.id)
            }
            parentFragmentManager.beginTransaction()
                .add(fragment, ScheduledOrderFragment::class.java.simpleName)
                .commit()
            return
        }

        // Plain dishes open the picker from now to the end of today, with request_id set to this
        // row's position.
        val startTime = Calendar.getInstance().timeInMillis
        val endTime = AppDateFormatter.endOfDayMillis()
        val fragment = TimeRangeFragment()
        fragment.arguments = Bundle().apply {
            putInt("request_id", index)
            putLong("origin_start_time", startTime)
            putLong("origin_end_time", endTime)
            putByte("time_type", 1)
        }
        childFragmentManager.beginTransaction()
            .add(fragment, TimeRangeFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Nhận kết quả trả về từ các màn hình con:
     *  - 18: đơn không còn, xoá khỏi danh sách
     *  - 19: tải lại đơn đang chọn
     *  - 20: cập nhật trạng thái món/topping
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8 is handled; other results are ignored here.
        if (requestCode == 8) {
            when (resultCode) {
                18 -> {
                    data?.let {
                        // Code 18 needs the order code extra; without it nothing is cleared.
                        val orderCode = it.getStringExtra("_a") ?: return
                        clearOrderDetail()
                        removeOrderFromList(orderCode)
                    }
                }
                19 ->
                    onOrderRemovedFromCache()
                20 -> {
                    data?.let {
                        val orderDetailId = it.getLongExtra("_a", 0L)
                        // Code 20 finds the dish row by order item id and clears its marks before
                        // applying the returned choices.
                        val index = detailAdapter.items.indexOfFirst { item ->
                            val detailItem = item as? ProcessingDishItem
                            detailItem != null && detailItem.orderItem.id == orderDetailId
                        }
                        val detail = detailAdapter.items.getOrNull(index) as? ProcessingDishItem
                        if (detail != null) {
                            detail.reset()

                            val toppings =
                                it.getParcelableArrayListExtra<RejectMenuItem>("_b")
                            toppings?.forEach { item ->
                                if (!item.isRejected()) {
                                    return@forEach
                                }

                                if (!item.hasTopping()) {
                                    detail.markProcessing(item.from, item.to)
                                    return@forEach
                                }

                                // A rejected topping sets status 2 and times on the matching dish
                                // state; unknown topping ids are skipped.
                                val dishState = detail.dishStates.firstOrNull { state ->
                                    state.dishId == item.toppingId
                                } ?: return@forEach

                                dishState.status = 2
                                dishState.startTime = item.from
                                dishState.endTime = item.to
                            }
                        }

                        // An unmatched id (index -1) leaves the list and the buttons as they were.
                        if (index != -1) {
                            detailAdapter.notifyItemChanged(index)
                            updateAcceptButtons()
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback khi TimeRangeFragment đổi thời gian của một món:
     * - Cập nhật [ProcessingDishItem] tương ứng với request_id rồi notifyItemChanged.
     * - Cập nhật lại nút accept/reject.
     */
    override fun onTimeRangeChanged(
        requestId: Int,
        startTime: Calendar,
        endTime: Calendar
    ) {
        // requestId is the row position given as request_id in onItemSwiped; non-dish positions
        // only recompute the buttons.
        val detailItem = detailAdapter.items.getOrNull(requestId) as? ProcessingDishItem
        if (detailItem != null) {
            detailItem.markProcessing(startTime.timeInMillis, endTime.timeInMillis)
            detailAdapter.notifyItemChanged(requestId)
        }

        updateAcceptButtons()
    }

    /**
     * Khi thời gian chờ lấy hàng được chọn trên TimeRangeFragment:
     * - Tính lại expectedPickup = deliveryTime + duration.
     * - Cập nhật header item rồi submitOrderUpdate(expectedPickup).
     */
    override fun onRequestDurationChanged(
        requestCode: Int,
        duration: Long
    ) {
        val detail = orderDetail ?: return
        // Pickup is delivery time in milliseconds plus the chosen duration. Example: deliveryTime
        // 1000 and duration 600000 give 1600000, which submitOrderUpdate sends as 1600 seconds.
        val expectedPickup: Long = detail.deliveryTime * 1000 + duration
        val headerItem =
            detailAdapter.items.getOrNull(0) as? ProcessingHeaderItem

        if (headerItem != null) {
            headerItem.expectedPickup = expectedPickup
            // This method needed to invoke onBindViewHolder()
            detailAdapter.notifyItemChanged(0)
        }

        submitOrderUpdate(expectedPickup)
    }

    /**
     * Pushes the detail, or null to clear it, to the parent's order info area when the parent is
     * an OrderListFragment.
     */
    private fun updateDetailView(detail: OrderDetail?) {
        (parentFragment as? OrderListFragment)?.showOrderInfo(detail)
    }

    /**
     * Render danh sách đơn từ Presenter:
     * - Gán vào orderListAdapter.
     * - Nếu đơn đang chọn không còn, chọn đơn đầu tiên.
     * - Nếu đơn được chọn khác chi tiết hiện tại (hoặc chi tiết có status 4) → load detail.
     * - Dừng auto refresh nếu presenter.refreshEnabled = false.
     */
    override fun showDishPage(
        list: List<OrderNumberItem>,
        fromRefresh: Boolean
    ) {
        val orderListAdapter = orderListAdapter
        // The list is replaced wholesale, so the strip always matches the latest server list.
        orderListAdapter.items.clear()
        orderListAdapter.items.addAll(list)
        val selectedIndex = orderListAdapter.items.indexOfFirst { item ->
            item.orderCode != null && item.orderCode == orderListAdapter.selectedValue
        }
        // If the previous selection is gone, the first order is selected, or none when the list is
        // empty.
        if (selectedIndex < 0) {
            val defaultItem = orderListAdapter.items.getOrNull(0)
            orderListAdapter.selectedValue = defaultItem?.orderCode
        }
        orderListAdapter.notifyDataSetChanged()
        val selectedValue = this.orderListAdapter.selectedValue
        if (selectedValue != null) {
            // The detail is reloaded when a different order is selected, or when the shown one has
            // status 4, so its changes are picked up.
            if (selectedValue != orderDetail?.orderCode) {
                loadOrderDetails(selectedValue)
            } else if (orderDetail?.status == 4) {
                loadOrderDetails(selectedValue)
            }
        }
        showEmptyView(list.isEmpty())
        // Only loads that pass true adjust the alert sound state.
        if (fromRefresh) {
            updateEmptyState(list)
        }
        // Stops the timer when the presenter disables refresh; onResult can start it again.
        if (!(presenter as ProcessingListPresenter).refreshEnabled) {
            handler.removeCallbacks(mRefreshRunnable)
        }
    }

    /**
     * Shows the print dialog through the onRetry callback; its two fixed options are set once when
     * it is first created.
     */
    override fun onRetry() {
        if (isResumed && orderDetail != null) {
            if (printOptionsDialog == null) {
                val adapter = OptionListAdapter(ProcessingDialogClickListener(this))
                val options = listOf(
                    IconStyle(R.drawable.ic_print_kitchen, R.string.fd_print_kitchen_note),
                    IconStyle(
                        R.drawable.ic_print_user_receipt,
                        R.string.fd_print_user_receipt
                    )
                )
                adapter.setOptions(options)
                printOptionsDialog = BottomOptionDialog(requireContext(), adapter)
            }
            printOptionsDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here, before onViewCreated attaches it, because it takes this fragment and must
        // outlive view recreation.
        detailAdapter = ProcessingListAdapter(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val inflate =
            inflater.inflate(R.layout.fragment_processing_list, container, false)

        // missingId and missingChildId track the next view looked up, so a missing view throws
        // naming the first absent id.
        var missingId = R.id.empty_layout
        val findViewById = inflate.findViewById<View>(R.id.empty_layout)

        if (findViewById != null) {
            val emptyView = findViewById as NestedScrollView
            var missingChildId = R.id.tv_empty_message
            val tvEmptyMessage = findViewById.findViewById<TextView>(R.id.tv_empty_message)

            if (tvEmptyMessage != null) {
                missingChildId = R.id.tv_navigate
                val tvNavigate = findViewById.findViewById<TextView>(R.id.tv_navigate)

                if (tvNavigate != null) {
                    // The NestedScrollView is passed as both the root and the emptyView of the
                    // empty-layout binding.
                    val emptyLayoutBinding = EmptyLayoutBinding(emptyView, emptyView, tvEmptyMessage, tvNavigate)
                    missingId = R.id.recycler_orders_details
                    val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler_orders_details)

                    if (recyclerView != null) {
                        missingId = R.id.recycler_orders_horizontal
                        val horizontalRecyclerView =
                            inflate.findViewById<RecyclerView>(R.id.recycler_orders_horizontal)
                        if (horizontalRecyclerView != null) {
                            missingId = R.id.swipe_layout
                            val swipeRefreshLayout =
                                inflate.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)

                            if (swipeRefreshLayout != null) {
                                return NewOrderBinding(
                                    inflate as LinearLayout,
                                    emptyLayoutBinding,
                                    recyclerView,
                                    horizontalRecyclerView,
                                    swipeRefreshLayout
                                )
                            }
                        }
                    }

                    // Reached when a required list or the swipe layout is absent from the inflated
                    // layout.
                    throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(missingId)}")
                }
            }

            throw NullPointerException("Missing required view with ID: ${findViewById.resources.getResourceName(missingChildId)}")
        }

        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(missingId)}")
    }

    /**
     * Gọi [DragHelper.attachToRecyclerView] để bật/tắt swipe trên danh sách chi tiết món.
     */
    private fun setItemTouchEnabled(isTouchable: Boolean) {
        if (isTouchable) {
            mItemTouchHelper.attachToRecyclerView((binding as NewOrderBinding).recyclerOrdersDetails)
            return
        }
        // Attaching null detaches the helper, so swipes stop.
        mItemTouchHelper.attachToRecyclerView(null)
    }
}
