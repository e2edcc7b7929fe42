/*
 * Shows the confirmed-order list: four filter chips, a pull-to-refresh layout and a recycler view
 * backed by OrderAdapter. Data comes from ConfirmedListPresenter. onResult runs its list task, and
 * the presenter calls back into showCategories, showLoading, showCategoryDetail, showEditDetail
 * and showMessage to fill the adapter, the counts and the toasts. The selected filter is held only
 * as the isSelected flag on the chip views, and toFilterType turns that id into the byte the
 * presenter filters by. A PeriodicTicker started in onViewCreated and paused while the fragment is
 * hidden rebinds visible instant-prep rows through onTick.
 */
package unnamed

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.hubert.guide.model.HighLight
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

/**
 * The fragment is its own adapter listener, chip click listener and ticker listener.
 * createPresenter builds a ConfirmedListPresenter, and several callbacks cast presenter back to
 * that type without a null check.
 */
open class ConfirmedListFragment : DropdownFilterFragment<ConfirmedOrderListBinding, BasePresenter<*>>(), CategoryView, ListPageView,
  ResultCallback2,
  View.OnClickListener, PeriodicTicker.TickListener {
  companion object {
    /**
     * Equals the value toFilterType returns for the All chip or any unknown id.
     */
    const val FILTER_TYPE_ALL = 0
  }

  /**
   * Assigned in onViewCreated, so any callback that reads it before then throws because it is
   * lateinit.
   */
  lateinit var mOrderAdapter: OrderAdapter
  /**
   * Read by showDelayOrderGuide to skip the guide while the list moves; this class only reads it
   * and never sets it.
   */
  var isScrolling = false

  /**
   * onViewCreated cancels any earlier ticker before replacing it, and onHiddenChanged cancels or
   * restarts it.
   */
  var autoRefreshTimer: PeriodicTicker? = null

  /**
   * Maps tv_auto_confirm to 1, tv_preparing to 2 and tv_to_pick_up to 3; tv_all_order and every
   * other id give 0. For example, onResult with no selected chip passes tv_all_order and gets 0.
   */
  fun toFilterType(@IdRes value: Int): Byte {
    val type: Int = when (value) {
      R.id.tv_auto_confirm -> 1
      R.id.tv_preparing -> 2
      R.id.tv_to_pick_up -> 3
      else -> 0
    }
    return type.toByte()
  }

  /**
   * A position past the end of the list is ignored; otherwise the page change runs the same action
   * as the order's action button.
   */
  override fun onPageChanged(position: Int) {
    val item = mOrderAdapter.orders.getOrNull(position) ?: return
    onOrderActionClick(item)
  }

  override fun onResume() {
    super.onResume()
    applyStatusBarTheme()
  }

  /**
   * The user component injects the presenter before it is returned, so fields such as
   * databaseManager and dataCache exist for the later callbacks.
   */
  override fun createPresenter(): BasePresenter<*>? {
    return ConfirmedListPresenter(this).apply {
      FoodyApp.getAppAccessorInstance().userComponent.inject(this)
    }
  }

  /**
   * The guide is posted to the main looper instead of running now, so it runs after the current
   * main-thread work, when the new rows may already be laid out. showDelayOrderGuide needs visible
   * positions and view holders.
   */
  override fun showCategories(categories: List<ReceiptItem>) {
    UIUtils.updateEmptyState(this, categories)
    mOrderAdapter.setOrders(categories)
    if (!InstantOrderGuide.isInstantOrderGuideShown) {
      context?.mainLooper?.let {
        Handler(it).post { showDelayOrderGuide() }
      }
    }
  }

  override fun showLoading(countInfo: OrderCounts) {
    // When the total is zero the whole filter bar is hidden and no label is touched; the tab badge
    // below is still updated.
    val allowShow = countInfo.total > 0
    binding.groupFilter.containerFilter.visibility = if (allowShow) View.VISIBLE else View.GONE
    if (allowShow) {
      binding.groupFilter.tvAutoConfirm.run {
        // The auto-confirm badge shows only for a positive count, but its text is always set.
        count.isVisible = countInfo.autoConfirmed > 0
        count.text = countInfo.autoConfirmed.toString()
        label.text = getString(R.string.fd_auto_confirmed)
      }
      // A total of 7 gives the All label followed by " (7)".
      binding.groupFilter.tvAllOrder.label.text =
        String.format("%s (%d)", getString(R.string.fd_all), countInfo.total)
      binding.groupFilter.tvPreparing.run {
        label.text = getString(R.string.fd_preparing)
        // A count is appended only when it is positive, so a preparing count of 3 adds " (3)" and
        // 0 leaves the bare label.
        if (countInfo.preparing > 0) {
          label.append(" (${countInfo.preparing})")
        }
      }
      binding.groupFilter.tvToPickUp.run {
        label.text = getString(R.string.fd_to_pickup)
        if (countInfo.pickup > 0) {
          label.append(" (${countInfo.pickup})")
        }
      }
    }
    (parentFragment as? OrderListFragment)?.setTabBadgeCount(2, countInfo.autoConfirmed)
  }

  /**
   * Created on first use. It calls requireContext and requireView, so it must first be read while
   * the view exists, as onItemClicked does. No lock is used.
   */
  private val infoPopup: TipPopupWindow by lazy(LazyThreadSafetyMode.NONE) {
    val ctx = requireContext()
    val root = requireView()
    TipPopupWindow(ctx).apply {
      val contentView = View.inflate(ctx, R.layout.view_info_popup, null).also {
        setContent(it)
      }
      isOutsideTouchable = true
      isFocusable = true
      // Uses the margin_tiny dimension as the shadow depth.
      elevation = ctx.resources.getDimension(R.dimen.margin_tiny)
      with(contentView as TextView) {
        val rainModeDesc = ctx.getString(R.string.fd_rain_mode_explanation)
        text = rainModeDesc
      }
    }
  }

  /**
   * Only the extra-info view opens the popup. It is anchored below that view, shifted left by its
   * right padding and aligned with END gravity; other ids do nothing.
   */
  override fun onItemClicked(itemView: View) {
    val childId = itemView.id
    if (childId == R.id.tv_extra_info) infoPopup.showAsDropDown(
      itemView, -itemView.paddingRight, 0, Gravity.END
    )
  }

  /**
   * Unpinning removes the order code from the presenter's checked list and the database, then
   * reloads the whole list through onResult. Pinning puts the code first in the checked list,
   * stores the order with the presenter's current time and moves the row to the top locally
   * without a reload.
   */
  override fun onItemToggled(position: Int, removeOnly: Boolean) {
    val order = mOrderAdapter.orders.getOrNull(position)
    if (order == null) {
      return
    }
    if (removeOnly) {
      (presenter as? ConfirmedListPresenter)?.run {
        checkedOrderIds.remove(order.orderCode.orEmpty())
        databaseManager.unpinOrder(order.orderCode.orEmpty())
      }
      onResult()
    } else {
      (presenter as? ConfirmedListPresenter)?.run {
        checkedOrderIds.add(0, order.orderCode.orEmpty())
        databaseManager.pinOrder(order, dataCache.currentTime())
      }
      // Move the pinned order to the top of the list
      val orderCode = order.orderCode.orEmpty()
      // The row is looked up again by order code. For example, pinning row 3 removes it at 3 and
      // inserts it at 0, so rows 0 to 2 each move down one place.
      val index = mOrderAdapter.orders.indexOfFirst { it.orderCode == orderCode }
      if (index >= 0 && index < mOrderAdapter.orders.size) {
        // A row already at the top only gets its pinned flag and a redraw, because there is
        // nowhere to move it.
        if (index == 0) {
          mOrderAdapter.orders[0].isPinned = true
          mOrderAdapter.notifyItemChanged(0)
          return
        }
        // The removal is announced before the insert, so the adapter's positions match the list
        // after each step.
        val movedOrder = mOrderAdapter.orders.removeAt(index)
        mOrderAdapter.notifyItemRemoved(index)
        movedOrder.isPinned = true
        mOrderAdapter.orders.add(0, movedOrder)
        mOrderAdapter.notifyItemInserted(0)
      }
    }
  }

  /**
   * Opens the order detail with request code 9, the only code onActivityResult handles, then
   * passes the order code to the presenter's print task.
   */
  override fun onItemRemoved(position: Int) {
    val order = mOrderAdapter.orders.getOrNull(position) ?: return
    NewOrderDetailActivity.startForResult(this, order.orderCode, 9)
    (presenter as ConfirmedListPresenter).printTask!!.onWarning(order.orderCode.orEmpty())
  }

  /**
   * Shows the swipe spinner. The presenter calls it and this class calls it before each task
   * starts.
   */
  override fun refreshView() {
    binding.swipeLayout.isRefreshing = true
  }

  /**
   * Hides the swipe spinner when a task finishes.
   */
  override fun hideLoading2() {
    binding.swipeLayout.isRefreshing = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.run {
      // Reloads only while the layout is still in the refreshing state.
      swipeLayout.setOnRefreshListener {
        if (swipeLayout.isRefreshing) {
          refreshView()
          onResult()
        }
      }
      // The empty message is formatted with the confirmed label.
      emptyView.text = getString(R.string.fd_empty_order_message, getString(R.string.fd_confirmed))
      recyclerViewOrders.apply {
        addItemDecoration(
          DividerItemDecoration6(
            ContextCompat.getDrawable(
              requireContext(),
              R.drawable.line_divider_1dp
            ),
            this@ConfirmedListFragment.resources.getDimensionPixelOffset(R.dimen.margin_new_normal), true
          )
        )
        // The adapter is created here, before the onResult call below can lead to presenter
        // callbacks that read mOrderAdapter.
        mOrderAdapter = OrderAdapter(isCompact = false, isSelectable = true, listener = this@ConfirmedListFragment)
        layoutManager = LinearLayoutManager(context)
        adapter = mOrderAdapter
      }
      recyclerViewOrders.addOnScrollListener(ConfirmedListScrollListener(this@ConfirmedListFragment))
      // The All chip starts selected, so onResult's chip lookup finds it on the first load.
      updateFilterSelection(R.id.tv_all_order)
      binding.groupFilter.tvPreparing.container.setOnClickListener(this@ConfirmedListFragment)
      binding.groupFilter.tvAutoConfirm.container.setOnClickListener(this@ConfirmedListFragment)
      binding.groupFilter.tvAllOrder.container.setOnClickListener(this@ConfirmedListFragment)
      binding.groupFilter.tvToPickUp.container.setOnClickListener(this@ConfirmedListFragment)
    }
    (presenter as ConfirmedListPresenter).run {
      // Loads the orders pinned as of the presenter's current time. The subscription is handed to
      // the presenter's addDisposable.
      databaseManager.getPinnedAll(dataCache.currentTime())
        .subscribe(ConfirmedOrdersConsumer(this))
        .also(this::addDisposable)
    }
    // Runs the first list load now that the adapter and the chip selection exist.
    onResult()
    subscribeEvent(13, ResultConsumer3(this))
    // Cancelling first means a re-created view does not leave an earlier ticker running next to
    // the new one.
    autoRefreshTimer?.cancel()
    PeriodicTicker(this).let { ticker ->
      autoRefreshTimer = ticker
      autoRefreshTimer!!.start(this)
    }
  }

  /**
   * Binds views by hand, checking each required view for null in a fixed order. The first missing
   * id is named in a NullPointerException. The root is cast to LinearLayout and group_filter to
   * HorizontalScrollView, so other view types throw ClassCastException.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmedOrderListBinding {
    val root = inflater.inflate(R.layout.fragment_confirmed_order_list, container, false)
    // Binds the views by hand and reports the first required view that is missing
    var missingId = R.id.empty_view
    val emptyView = root.findViewById<TextView>(R.id.empty_view)
    if (emptyView != null) {
      // missingId is moved forward before each lookup, so it always names the view currently being
      // looked for.
      missingId = R.id.group_filter
      val filterRoot = root.findViewById<View>(R.id.group_filter)
      if (filterRoot != null) {
        val filterScroll = filterRoot as HorizontalScrollView
        // Filter children have their own tracker, and the message for them is built from the
        // filter root's resources.
        var missingFilterId = R.id.container_options
        val containerOptions = filterRoot.findViewById<LinearLayout>(R.id.container_options)
        if (containerOptions != null) {
          missingFilterId = R.id.tv_all_order
          val allOrderView = filterRoot.findViewById<View>(R.id.tv_all_order)
          if (allOrderView != null) {
            val allOrder = FilterOptionBinding.bind(allOrderView)
            missingFilterId = R.id.tv_auto_confirm
            val autoConfirmView = filterRoot.findViewById<View>(R.id.tv_auto_confirm)
            if (autoConfirmView != null) {
              val autoConfirm = FilterOptionBinding.bind(autoConfirmView)
              missingFilterId = R.id.tv_preparing
              val preparingView = filterRoot.findViewById<View>(R.id.tv_preparing)
              if (preparingView != null) {
                val preparing = FilterOptionBinding.bind(preparingView)
                missingFilterId = R.id.tv_to_pick_up
                val toPickUpView = filterRoot.findViewById<View>(R.id.tv_to_pick_up)
                if (toPickUpView != null) {
                  val toPickUp = FilterOptionBinding.bind(toPickUpView)
                  // The scroll view fills both the root and the containerFilter slot of the filter
                  // binding.
                  val groupFilter = GroupFilterBinding(
                    filterScroll, filterScroll, containerOptions, allOrder, autoConfirm, preparing, toPickUp
                  )
                  val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_orders)
                  if (recyclerView == null) {
                    missingId = R.id.recycler_view_orders
                  } else {
                    val swipeLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
                    if (swipeLayout == null) {
                      missingId = R.id.swipe_layout
                    } else {
                      val autoConfirmWarning = root.findViewById<TextView>(R.id.tv_auto_confirm_warning)
                      if (autoConfirmWarning != null) {
                        return ConfirmedOrderListBinding(
                          root as LinearLayout, emptyView, groupFilter, recyclerView, swipeLayout,
                          autoConfirmWarning
                        )
                      }
                      missingId = R.id.tv_auto_confirm_warning
                    }
                  }
                  // Reached when the recycler view, swipe layout or warning text is missing.
                  throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                  )
                }
              }
            }
          }
        }
        // Reached when any of the options container or the four chips is missing.
        throw NullPointerException(
          "Missing required view with ID: " + filterRoot.resources.getResourceName(missingFilterId)
        )
      }
    }
    // Reached when empty_view or group_filter is missing.
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
  }

  /**
   * Styles every child of the options container. The chip with the given id gets the orange
   * background, orange text, a 46dp height and a visible tick; the others get the rounded
   * background, a 36dp height and no tick. The isSelected flags set here are what onResult,
   * onOrderActionClick results and the notify callbacks later read.
   */
  fun updateFilterSelection(@IdRes option: Int) {
    val options = binding.groupFilter.containerOptions
    for (i in 0 until options.childCount) {
      val viewItem = options.getChildAt(i)
      viewItem?.isSelected = viewItem.id == option
      if (viewItem?.isSelected == true) {
        val tvItem = viewItem.findViewById<TextView>(R.id.tv_filter_text)
        val ivTick = viewItem.findViewById<ImageView>(R.id.iv_tick)
        val lp = viewItem.layoutParams
        viewItem.setBackgroundResource(R.drawable.bg_item_select_orange)
        tvItem.setTextColor(UIUtils.getFragmentThemeColor(this, R.color.orange))
        lp.height = UIUtils.dpToPx(46f).toInt()
        ivTick.visibility = View.VISIBLE
        viewItem.layoutParams = lp
      } else {
        val tvItem = viewItem?.findViewById<TextView>(R.id.tv_filter_text)
        val ivTick = viewItem?.findViewById<ImageView>(R.id.iv_tick)
        val lp = viewItem?.layoutParams
        viewItem?.setBackgroundResource(R.drawable.bg_round_left_right_radius)
        tvItem?.setTextColor(UIUtils.getFragmentThemeColor(this, R.color.color_de0000))
        lp?.height = UIUtils.dpToPx(36f).toInt()
        ivTick?.visibility = View.GONE
        viewItem?.layoutParams = lp
      }
    }
    // The auto-confirm warning shows only while that chip is selected.
    binding.tvAutoConfirmWarning.isVisible = option == R.id.tv_auto_confirm
    // The container background is set the same way whichever chip is chosen.
    binding.groupFilter.containerFilter.setBackgroundResource(R.drawable.bg_parent_select_orange)
  }

  /**
   * When shown, visible rows are rebound at once, the ticker restarts and the list reloads. When
   * hidden, the ticker is cancelled so no ticks run in the background.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    AppLogger.logDebug("ConfirmedListFragment") {
      "onHiddenChanged $hidden"
    }
    if (!hidden) {
      onTick()
      autoRefreshTimer?.start(this)
      onResult()
    } else {
      autoRefreshTimer?.cancel()
    }
  }

  /**
   * A done order runs the presenter's order query task with its code and reports to
   * ConfirmedListCallback. Any other order runs the status update task and reports to
   * ConfirmedListCallback2. Both turn the spinner on first.
   */
  fun onOrderActionClick(order: ReceiptItem) {
    (presenter as? ConfirmedListPresenter)?.run {
      if (order.isDone) {
        val orderCodeItem = order.orderCode
        view.refreshView()
        orderQueryTask!!.params = OrderApi.OrderCodeRequest(orderCodeItem.orEmpty())
        subscribeTask(orderQueryTask!!, ConfirmedListCallback(this, orderCodeItem.orEmpty()))
      } else {
        // The order's own restaurant id is sent. Zero or negative falls back to the current
        // restaurant.
        val timeUpdate = if (order.getRestaurantId() > 0) order.getRestaurantId() else dataCache.getRestaurantId()
        orderDetailsUpdateTask!!.setOrderStatus(timeUpdate, order.orderCode)
        view.refreshView()
        subscribeTask(orderDetailsUpdateTask!!, ConfirmedListCallback2(this, order))
      }
    }
  }

  /**
   * Applies a notify result. The row with orderId gets lastNotifyTime as its duration when one is
   * present. If the row was not done and the Preparing chip is selected, it is marked done and
   * removed; otherwise it is marked done and redrawn. The counts, empty view and success toast
   * follow even when orderId is null or no row matches.
   */
  override fun showCategoryDetail(orderId: String?, notifyTimeInfo: NotifyTimeInfo?) {
    val adapter = mOrderAdapter
    val lastNotifyTime = notifyTimeInfo?.lastNotifyTime
    val preparingTabSelected = binding.groupFilter.tvPreparing.container.isSelected
    AppLogger.logDebug(
      "ConfirmedListAdapter",
      NotifyTimeUpdateLog(orderId, lastNotifyTime, preparingTabSelected)
    )
    if (!orderId.isNullOrEmpty()) {
      val index = adapter.orders.indexOfFirst { it.orderCode == orderId }
      if (index >= 0 && index < adapter.orders.size) {
        if (lastNotifyTime != null) {
          adapter.orders[index].duration = lastNotifyTime
        }
        if (!adapter.orders[index].isDone && preparingTabSelected) {
          adapter.orders[index].isDone = true
          // isDone is set on the order object before it leaves the list.
          adapter.orders.removeAt(index)
          adapter.notifyItemRemoved(index)
        } else {
          AppLogger.logDebug("ConfirmedListAdapter", NotifyTimeChangedLog.INSTANCE)
          adapter.orders[index].isDone = true
          adapter.notifyItemChanged(index)
        }
      }
    }
    (presenter as ConfirmedListPresenter).updateCounts()
    if (mOrderAdapter.itemCount == 0) showEmptyView()
    ToastUtils.showShortToast(context, R.string.fd_ping_shipper_success)
  }

  /**
   * Works like showCategoryDetail with three differences. A null info returns before any toast.
   * The duration is always overwritten. The redraw branch does not set isDone.
   */
  override fun showEditDetail(orderId: String, infoShipper: NotifyTimeInfo?) {
    if (infoShipper == null) {
      return
    }
    val adapter = mOrderAdapter
    val shipperResponseInfo = infoShipper
    val lastNotifyTime = shipperResponseInfo.lastNotifyTime
    val preparingTabSelected = binding.groupFilter.tvPreparing.container.isSelected
    AppLogger.logDebug(
      "ConfirmedListAdapter",
      ShipperInfoUpdateLog(orderId, lastNotifyTime, preparingTabSelected)
    )
    if (orderId.length != 0) {
      val index = adapter.orders.indexOfFirst { it.orderCode == orderId }
      if (index >= 0 && index < adapter.orders.size) {
        adapter.orders[index].duration = lastNotifyTime
        if (!adapter.orders[index].isDone && preparingTabSelected) {
          adapter.orders[index].isDone = true
          adapter.orders.removeAt(index)
          adapter.notifyItemRemoved(index)
        } else {
          AppLogger.logDebug("ConfirmedListAdapter", ShipperInfoChangedLog.INSTANCE)
          adapter.notifyItemChanged(index)
        }
      }
    }
    (presenter as ConfirmedListPresenter).updateCounts()
    if (mOrderAdapter.itemCount == 0) showEmptyView()
    ToastUtils.showShortToast(context, R.string.fd_ping_shipper_success)
  }

  /**
   * Turns error keys into toasts, and unknown keys get the generic failure toast. For
   * error_out_of_update_order the message holds the order code whose row is dropped.
   */
  override fun showMessage(key: String, message: String?) {
    when (key) {
      "error_out_of_update_order" -> {
        ToastUtils.showShortToast(context, R.string.fd_data_changed)
        val adapter = mOrderAdapter
        if (!message.isNullOrEmpty()) {
          val index = adapter.orders.indexOfFirst { it.orderCode == message }
          if (index >= 0 && index < adapter.orders.size) {
            adapter.orders.removeAt(index)
            adapter.notifyItemRemoved(index)
          }
        }
      }

      "error_shipper_picked" -> {
        ToastUtils.showShortToast(context, R.string.fd_error_shipper_picker)
      }

      "error_no_assigned_shipper" -> {
        ToastUtils.showShortToast(context, R.string.fd_wait_assign_shipper)
      }

      "error_wait_notify_delay" -> {
        ToastUtils.showShortToast(context, R.string.fd_error_delay_ping_shipper)
      }

      "error_order_is_not_done" -> ToastUtils.showShortToast(context, R.string.fd_error_order_need_done)
      "error_reach_notify_limit" -> ToastUtils.showShortToast(context, R.string.fd_error_limit_ping_shipper)
      else -> {
        ToastUtils.showShortToast(context, R.string.fd_error_ping_failed)
      }
    }
  }

  /**
   * Filtering here is local through the presenter's filterOrders, with no network reload. The
   * isAdded check ignores clicks that arrive after the fragment is detached.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.tv_preparing, R.id.tv_auto_confirm, R.id.tv_all_order, R.id.tv_to_pick_up -> {
        (v.id).let { id ->
          if (isAdded) {
            updateFilterSelection(id)
            val list = (presenter as ConfirmedListPresenter).filterOrders(toFilterType(id))
            UIUtils.updateEmptyState(this, list)
            mOrderAdapter.setOrders(list)
          }
        }
      }
    }
  }

  /**
   * Handles only request code 9 with RESULT_OK and non-null data. Missing extras default to 0,
   * false or an empty code.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK && data != null && requestCode == 9) {
      val status = data.getIntExtra("_b", 0)
      val orderCode = data.getStringExtra("_a") ?: ""
      val isChanged = data.getBooleanExtra("_d", false)
      val notifyStatus = data.getIntExtra("_f", 0)
      val isNotifyForDaOrder = data.getBooleanExtra("_h", false)
      AppLogger.logDebug("ConfirmedListFragment") {
        "onActivityResult: isNotifyForDaOrder $isNotifyForDaOrder"
      }
      // An order that is still confirmed, unchanged and not flagged for the DA notify path stays
      // in the list. Every other result reloads the list.
      if (OrderUtils.isConfirmedStatus(status) && !isChanged && !isNotifyForDaOrder) {
        // The order stays in this list, so only its row is refreshed
        val adapter = mOrderAdapter
        val index = adapter.orders.indexOfFirst { it.orderCode == orderCode }
        val order = adapter.orders.getOrNull(index)
        // An unknown code gives index -1 and getOrNull returns null; both that case and an
        // unchanged notifyStatus skip the redraw.
        if (order == null || order.notifyStatus == notifyStatus) {
          return
        }
        order.notifyStatus = notifyStatus
        adapter.notifyItemChanged(index)
        return
      }
      onResult()
    }
  }

  /**
   * Does nothing while the fragment is not visible, so onHiddenChanged reloads after the fragment
   * is shown again. The query always uses sort 5 and status 4. The callback gets the filter type
   * of the selected chip, or All when none is selected.
   */
  override fun onResult() {
    if (!isVisible) {
      return
    }
    val listTask = (presenter as ConfirmedListPresenter)
    val currentValue = binding.groupFilter.containerOptions.children.find { it.isSelected }
    listTask.view.refreshView()
    listTask.listTask!!.setParams(OrderApi.OrderQuery().apply {
      sort = 5
      status = 4
    })
    listTask.subscribeTask(
      listTask.listTask!!,
      ConfirmedOrdersCallback(listTask, toFilterType(currentValue?.id ?: R.id.tv_all_order))
    )
  }

  /**
   * Shows a one-time highlight on the notify-driver view of the first visible instant-prep order
   * that is not done. It returns early for a different adapter, while scrolling, once the guide
   * has been shown, or when no position is visible. After a match it sets the shown flag and
   * stores it in the global preferences.
   */
  fun showDelayOrderGuide() {
    AppLogger.logDebug("ConfirmedListFragment") {
      "checkIfNeedShowNewGuide"
    }
    if (binding.recyclerViewOrders.adapter !is OrderAdapter) return
    if (isScrolling) {
      AppLogger.logDebug("ConfirmedListFragment") {
        "cycle view is scrolling"
      }
      return
    }
    if (InstantOrderGuide.isInstantOrderGuideShown) {
      AppLogger.logWarn("ConfirmedListFragment") {
        "guide view already shown"
      }
      return
    }
    val manager = binding.recyclerViewOrders.layoutManager as? LinearLayoutManager ?: return
    val firstVisibleItem = manager.findFirstVisibleItemPosition()
    val lastVisibleItem = manager.findLastVisibleItemPosition()
    AppLogger.logDebug("ConfirmedListFragment") {
      "checkIfNeedShowNewGuide $firstVisibleItem,$lastVisibleItem"
    }
    if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) {
      return
    }
    var foundDaOrderIndex = RecyclerView.NO_POSITION
    val orders = mOrderAdapter.orders
    // Both visible ends must index into orders; if either is out of range, no guide is shown.
    if (firstVisibleItem < orders.size && firstVisibleItem >= 0 && lastVisibleItem < orders.size && lastVisibleItem >= 0) {
      var cnt = firstVisibleItem
      while (cnt <= lastVisibleItem) {
        if (orders[cnt].isInstantPrep() && !orders[cnt].isDone) {
          foundDaOrderIndex = cnt
          break
        }
        cnt++
      }
      AppLogger.logDebug("ConfirmedListFragment") {
        "checkIfNeedShowNewGuide DAOrder Index $foundDaOrderIndex"
      }
      if (foundDaOrderIndex != RecyclerView.NO_POSITION) {
        AppLogger.logDebug("ConfirmedListFragment", GuideViewLogger(foundDaOrderIndex))
        // The holder is null when that row has no laid-out view. The shown flag below is still set
        // once an index is found.
        val holder = binding.recyclerViewOrders.findViewHolderForLayoutPosition(
          foundDaOrderIndex,
        ) as? ConfirmedOrderViewHolder
        holder?.tvNotifyDriver?.run {
          NewbieGuideBuilder(this@ConfirmedListFragment).let { builder ->
            builder.labelText = "delay-order-guide"
            HighLightGuide().apply {
              addHighLight(
                this@run, HighLight.Shape.RECTANGLE,
                this@ConfirmedListFragment.resources.getDimensionPixelSize(R.dimen.dp_2),
                this@ConfirmedListFragment.resources.getDimensionPixelSize(R.dimen.dp_8), OrderGuideLayout()
              )
              overlayColor = ResourcesCompat.getColor(this@ConfirmedListFragment.resources, R.color.transparent_40, null)
              isAllowClick = false
              builder.guidePages.add(this)
            }
            builder.build()
          }
        }
        InstantOrderGuide.isInstantOrderGuideShown = true
        // Persist the flag so the guide is shown only once
        val pairs = arrayOf<Pair<String, Any?>>("is_instant_order_guide_shown" to true)
        val editor = PreferenceHelper.getPreferences("global").edit()
        for (pair in pairs) {
          val (key, value) = pair
          when (value) {
            is Boolean -> editor.putBoolean(key, value)
            null, is String -> editor.putString(key, value as String?)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> {
              @Suppress("UNCHECKED_CAST")
              val stringSet = if (value.all { it == null || it is String }) value as Set<String> else null
              stringSet?.let { editor.putStringSet(key, it) } ?: return
            }
            else -> return
          }
        }
        editor.apply()
      }
    }
  }

  /**
   * Rebinds only completely visible instant-prep rows, directly through their view holders and
   * without notifying the adapter. This lets those rows re-render on each tick. Rows whose holder
   * is not a ConfirmedOrderViewHolder are skipped.
   */
  override fun onTick() {
    val recyclerView = binding.recyclerViewOrders
    if (binding.recyclerViewOrders.adapter !is OrderAdapter) {
      return
    }
    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
    val firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
    val lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
    if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) {
      return
    }
    // First 2 and last 5 give 4 rows.
    val visibleItemCount = lastVisibleItem - firstVisibleItem + 1
    if (visibleItemCount == 0) {
      return
    }
    val orders = mOrderAdapter.orders
    // Both ends must fall inside orders and first must not exceed last before any row is read.
    val validRange = firstVisibleItem < orders.size && firstVisibleItem >= 0 &&
      lastVisibleItem < orders.size && lastVisibleItem >= 0 && firstVisibleItem <= lastVisibleItem
    if (!validRange) return
    var cnt = firstVisibleItem
    while (cnt <= lastVisibleItem) {
      if (orders[cnt].isInstantPrep()) {
        val holder = recyclerView.findViewHolderForLayoutPosition(
          cnt,
        ) as? ConfirmedOrderViewHolder
        holder?.bindOrder(orders[cnt])
      }
      cnt++
    }
  }
}
