/*
 * Loads one merchant order through OrderDetailsPresenter once the view exists, and rebuilds the
 * whole list each time the presenter hands an order back through showDetail. showDetail caches the
 * order, copies its status flags into the fragment's arguments bundle, and returns that bundle to
 * the host activity as its result through returnResult. Any later step that changes the bundle
 * must call returnResult again before the caller can see the change. The bottom buttons are
 * recomputed by updateBottomActions on every load, on each PeriodicTicker tick for ASAP orders,
 * and after the acknowledge and driver-notify callbacks. Dialogs, popups and child screens are
 * opened from listener callbacks, and their results come back through onActivityResult, keyed by
 * request code.
 */
package unnamed

import unnamed.OrderApi.PayStatusResponse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.VoucherActivity
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingActivity
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity
import com.dornelia.foody.nowmerchant.utils.userpermission.UserPermissionPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment implements several view and listener interfaces, so the presenter, the adapter rows
 * and the helper listener objects all call back into this one instance. Each helper listener built
 * below receives this fragment as its first constructor argument.
 */
class OrderDetailFragment :
    BaseBindingFragment<OrderDetailBinding, OrderDetailsPresenter>(),
    SearchResultView,
    JoinCollectionListener,
    PrintStatusCallback,
    ReviewActionListener,
    View.OnClickListener,
    FdActionBar.FdActionBarListener,
    OrderActionView,
    PeriodicTicker.TickListener {

    /**
     * Contact dialog. It is created on the first dismiss() call and reused after that.
     * onContactClick reads the tapped row from it, so a contact click does nothing until the
     * dialog has been built.
     */
    private var infoDialog: BottomOptionDialog? = null
    /**
     * Holds the bottom menu opened most recently, either the order action menu or the reply
     * options menu. onDestroyView dismisses only the dialog referenced here.
     */
    var actionMenuDialog: BottomOptionDialog? = null
    /**
     * The last order passed to showDetail. It is null until the first load succeeds, and most
     * callbacks below do nothing, or only touch the arguments, while it is null.
     */
    var orderDetail: OrderDetail? = null
    /**
     * Confirmation dialog built in showMessage. It is kept so that onDestroyView can dismiss it.
     */
    private var noteDialog: ConfirmDialog? = null
    /**
     * Drives onTick for ASAP orders. showDetail cancels it and replaces it on each load, and
     * onStart and onStop restart and pause it.
     */
    private var pingTimer: PeriodicTicker? = null

    /**
     * Set in onCreate from the arguments, so it must not be read before onCreate runs. A lateinit
     * read before assignment throws.
     */
    lateinit var mOrderCode: String
    /**
     * Recomputed on every trackOrderDetailEvent call. It stays null unless the presenter's bit-5
     * flag is set.
     */
    private var voucherAction: String? = null
    /**
     * Set by onPermissionResult and read by onCollectionJoined to choose which voucher screen to
     * start.
     */
    private var hasVoucherPermission = false

    /**
     * Built on first access, which happens in onViewCreated. The adapter receives this fragment
     * for both constructor arguments.
     */
    private val adapter by lazy { OrderItemsAdapter(this, this) }
    /**
     * Starts at NO_VALUE (0) and is replaced by each onPermissionResult. It is passed unchanged to
     * VoucherActivity.startForVoucher.
     */
    private var voucherId: Int? = NO_VALUE
    /**
     * Built lazily, on its first use in onPermissionResult.
     */
    private val permissionPresenter by lazy { UserPermissionPresenter(this) }

    companion object {
        /**
         * Initial voucherId, used before any permission result has arrived.
         */
        private const val NO_VALUE = 0
    }

    /**
     * attachToParent is false, so the inflated root is not added to the container here; the
     * fragment machinery attaches it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = OrderDetailBinding.inflate(inflater, container, false)

    /**
     * Back navigation finishes the host activity. Any result set earlier by returnResult stays on
     * that activity.
     */
    override fun onNavClick() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing argument into an empty code, and fetchOrderDetail then skips
        // loading.
        mOrderCode = requireArguments().getString("_a").orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The title bar's right action stays hidden until showDetail receives an order, so the
            // action menu cannot open without data.
            fdActionBar.rightActionLayout.visibility = View.GONE
            with(recyclerViewOrders) {
                setVerticalLayout(context)
                // The divider is added only when the drawable resolves, and it is inset by
                // margin_new_normal.
                ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_1dp)?.let {
                    addItemDecoration(
                        DividerDecoration(
                            it,
                            resources.getDimensionPixelOffset(
                                R.dimen.margin_new_normal
                            )
                        )
                    )
                }
                // The label is needed because inside with(recyclerViewOrders) a bare `adapter`
                // would mean the RecyclerView's own property, not the fragment's lazy adapter.
                adapter = this@OrderDetailFragment.adapter
            }

            fdActionBar.setActionListener(this@OrderDetailFragment)
            // What btnDone does on a click depends on the tag that updateBottomActions puts on it.
            btnDone.setOnClickListener(OrderActionClickListener(this@OrderDetailFragment))
            btnCancel.setOnClickListener(CancelButtonClickListener(this@OrderDetailFragment))
        }
        // Loading starts only after the views and listeners are wired, because showDetail writes
        // into binding and the adapter.
        fetchOrderDetail()
    }

    /**
     * Shows the loading state, sets the order code as the only parameter of the presenter's shared
     * order data task, and runs it with OrderDetailsCallback3. An empty code does nothing. The
     * method is also the refresh path after replies, voucher results, cancel screens, retries and
     * the order-changed dialog.
     */
    fun fetchOrderDetail() {
        if (!TextUtils.isEmpty(mOrderCode)) {
            val orderPresenter = presenter as OrderDetailsPresenter
            val orderCode = mOrderCode
            orderPresenter.view.showLoading()
            // The task object lives on the presenter and is reused, so its parameters must be set
            // before every execute.
            orderPresenter.orderDataTask.setParams(listOf(orderCode))
            orderPresenter.execute(
                orderPresenter.orderDataTask,
                OrderDetailsCallback3(orderPresenter, orderCode)
            )
        }
    }

    /**
     * Injection runs inside apply, so the presenter is returned already injected.
     */
    override fun createPresenter() = OrderDetailsPresenter(this).apply {
        FoodyApp.instance.userComponent.inject(this)
    }

    /**
     * Steps, in order: cache the order and feature flags, restart the ticker for ASAP orders, copy
     * state into the arguments, set the title and bottom buttons, build the rows, replace the
     * adapter contents, scroll to the top, and publish the result.
     */
    override fun showDetail(od: OrderDetail) {
        orderDetail = od
        // The feature flags are taken from the presenter's data cache and overwrite whatever the
        // loaded order carried.
        od.featureFlags = (presenter as OrderDetailsPresenter).dataCache.get().featureFlags
        // The old ticker is cancelled first so that a reload never leaves two tickers running. For
        // a non-ASAP order the field keeps the cancelled ticker, and onStart does not restart it
        // because it checks isAsap first.
        pingTimer?.cancel()
        if (od.isAsap()) pingTimer =
            PeriodicTicker(this).also {
                it.start(
                    this
                )
            }
        binding.fdActionBar.rightActionLayout.visibility = View.VISIBLE
        // The same arguments bundle is kept across reloads, so keys written by an earlier load
        // stay in place unless they are overwritten here. Everything in the bundle becomes result
        // extras through returnResult.
        requireArguments().apply {
            putInt("_b", od.status)
            putBoolean("_e", od.hasPendingChange())
            putInt("_f", od.pendingChangeFlag)
            val feedback = od.customerFeedback
            if (feedback != null) {
                // The feedback is wrapped with the customer, both presenter flags and the order
                // code, with isReply false.
                val detailedFeedback = feedback.withDetail(
                    od.orderUser,
                    (presenter as OrderDetailsPresenter).isFlagBit15Set,
                    (presenter as OrderDetailsPresenter).isFlagBit5Set,
                    od.orderCode,
                    isReply = false
                )
                putParcelable("_g", detailedFeedback)
                // "_c" is written only for unread feedback and is never set back to false anywhere
                // in this class.
                if (!feedback.isRead) {
                    putBoolean("_c", true)
                }
            }
        }
        binding.run {
            // Any other status keeps whatever title the bar already shows.
            when (od.status) {
                1, 2 -> fdActionBar.setActionTitle(R.string.fd_complete_order_title)

                3 -> fdActionBar.setActionTitle(R.string.fd_confirmed_order_title)

                7, 8 -> fdActionBar.setActionTitle(R.string.fd_cancel_order_title)

                10 -> fdActionBar.setActionTitle(R.string.fd_scheduled_order)
            }

            // The buttons are updated before the list rows are built.
            updateBottomActions(od)
            // The divider and click listener are set only when a VAT fee exists. A later load
            // without one hides tvVat but leaves both of them in place.
            tvVat.isVisible = od.vatDeliverFee != null
            if (tvVat.isVisible) {
                viewBottomDivider.visibility = View.VISIBLE
                tvVat.setOnClickListener(DropdownClickListener(this@OrderDetailFragment))
            }
        }

        val context = requireContext()
        val isFlagBit15Set = (presenter as OrderDetailsPresenter).isFlagBit15Set
        val isFlagBit5Set = (presenter as OrderDetailsPresenter).isFlagBit5Set
        // True when the order is neither delivered by the restaurant nor instant prep. Below, it
        // chooses between the assignee row and the receiver row.
        val isShipperDelivery = !od.isDeliveryByRestaurant() && !od.isInstantPrep()
        // Rows are appended in display order: remark, customer, delivery party, feedback, order
        // items, prices, merchant note and order info.
        val items = ArrayList<BaseAdapterItem>()
        // A remark row is added when any of these is present: either note, a cutlery choice, a
        // pending change, rain mode or a pending delivery confirmation.
        if (!od.note.isNullOrEmpty() || !od.csNote.isNullOrEmpty() || od.removePlastic != null ||
            od.pendingChangeFlag > 0 || od.isRainMode() || od.isPendingDeliveryConfirm()
        ) {
            items.add(
                OrderNoteUpdate(
                    od.note,
                    od.csNote,
                    od.removePlastic,
                    od.isPendingDeliveryConfirm(),
                    od.pendingChangeFlag,
                    od.isRainMode(),
                    true
                )
            )
        }
        // anonymous ratings hide the customer's and receiver's details
        if (od.customerFeedback?.isAnonymous == true) {
            // Anonymising writes into the cached order objects themselves. Later reads of
            // orderUser and receiver in this fragment therefore see the blanked values too.
            od.orderUser?.apply {
                setName(context.getString(R.string.fd_anonymous))
                setPhone("")
                avatar = ""
            }
            od.receiver?.apply {
                name = context.getString(R.string.fd_anonymous)
                phone = ""
            }
        }
        od.orderUser?.let { customer ->
            val canContact = od.customerPhone.isNotEmpty() || !customer.contactPhone.isNullOrEmpty()
            items.add(UserItem(customer, canContact))
        }
        when (od.status) {
            // Only these statuses get a delivery-party row.
            1, 2, 3, 7, 8, 10 -> {
                if (isShipperDelivery) {
                    // Before a driver is assigned, an empty StaffMember is shown. The second
                    // argument is always true here, because isShipperDelivery already excludes
                    // instant prep.
                    items.add(FlaggedItem(od.assignee ?: StaffMember(), !od.isInstantPrep()))
                } else if (od.receiver != null) {
                    od.receiver?.let {
                        items.add(DeliveryInfoEvent(it, od.deliveryAddress, od.isDeliveryByRestaurant()))
                    }
                }
            }
        }
        // The feedback row is wrapped again, this time with the service id and a positional false
        // as the last argument.
        od.customerFeedback?.let {
            items.add(
                it.withDetail(
                    od.orderUser,
                    isFlagBit15Set,
                    isFlagBit5Set,
                    od.orderCode,
                    od.foodyServiceId,
                    false
                )
            )
        }
        // One row per order item, kept in the order's own item order.
        items.addAll(od.orderItems.map { ItemWrapper(it) })
        // The subtotal is always the first price row, and its final true argument is set only on
        // this row.
        val priceItems = mutableListOf<BaseAdapterItem>(
            LabeledText(context.getString(R.string.fd_sub_total), od.subTotal.toPriceText(), true)
        )
        // A fee row appears only for a positive amount, formatted with a leading plus. For
        // example, a packingFee of 0.0 adds no row. The shipping fee is also limited to
        // instant-prep orders.
        od.fees?.let { fees ->
            if (fees.packingFee > 0.0) {
                priceItems.add(
                    LabeledText(
                        context.getString(R.string.fd_print_order_packing_fee),
                        String.format("+%s", fees.packingFee.toMoneyText())
                    )
                )
            }
            if (fees.shippingFee > 0.0 && od.isInstantPrep()) {
                priceItems.add(
                    LabeledText(
                        context.getString(R.string.fd_print_order_shipping_fee),
                        String.format("+%s", fees.shippingFee.toMoneyText())
                    )
                )
            }
            if (fees.extraFee > 0.0) {
                priceItems.add(
                    LabeledText(
                        context.getString(R.string.fd_print_order_extra_fee),
                        String.format("+%s", fees.extraFee.toMoneyText())
                    )
                )
            }
            if (fees.vatDeliveryFee > 0.0) {
                priceItems.add(
                    LabeledText(
                        context.getString(R.string.fd_print_order_vat_delivery_fee),
                        String.format("+%s", fees.vatDeliveryFee.toMoneyText())
                    )
                )
            }
        }
        // The payment summary closes the price block. cancelType falls back to 1 when the order
        // has no cancel setting.
        priceItems.add(
            PaymentSummaryItem(
                od.itemCount,
                od.isPaid(),
                od.cancelSetting?.cancelType ?: 1,
                od.total,
                od.payment,
                od.customerPaid.toPriceText(),
                od.merchantDiscounts,
                od.hasPendingChange()
            )
        )
        items.addAll(priceItems)
        // The merchant note row appears when notes are allowed, or when either note already has
        // text.
        if (od.allowNote || !TextUtils.isEmpty(od.merchantNote) || !TextUtils.isEmpty(od.noteForShipper)) {
            items.add(OrderNote(od.merchantNote, od.noteForShipper, od.allowNote))
        }
        // Statuses 1 and 2 get pick and delivery times, cancelled statuses get cancel info, and
        // every other status gets an estimated time. Server times are seconds multiplied by 1000
        // to get milliseconds. A pickTime of 0 gives an empty string instead of a formatted time.
        val infoItem = if (od.status == 1 || od.status == 2) {
            OrderInfoItem(
                od.status,
                od.orderCode,
                od.isUrgent(),
                od.shortCode,
                hasInvoice = od.hasInvoice(),
                prepareTime = od.prepareInfo?.duration ?: 0,
                pickTime = if (od.pickTime > 0L) AppDateFormatter.formatTime(od.pickTime * 1000L) else "",
                deliveredTime = if (od.deliveredTime > 0L) AppDateFormatter.formatTime(od.deliveredTime * 1000L) else "",
                createdTime = AppDateFormatter.formatTime(od.createdTime * 1000L)
            )
        } else if (isCancelledStatus(od.status)) {
            OrderInfoItem(
                od.status,
                od.orderCode,
                od.isUrgent(),
                od.shortCode,
                cancelInfo = od.cancelInfo,
                createdTime = AppDateFormatter.formatTime(od.createdTime * 1000L)
            )
        } else {
            OrderInfoItem(
                od.status,
                od.orderCode,
                od.isUrgent(),
                od.shortCode,
                estimatedTime = AppDateFormatter.formatTime(od.estimatedTime * 1000L),
                hasInvoice = od.hasInvoice(),
                prepareTime = od.prepareInfo?.duration ?: 0,
                createdTime = AppDateFormatter.formatTime(od.createdTime * 1000L)
            )
        }
        items.add(infoItem)
        // The row list is rebuilt whole, so the adapter is cleared, refilled and notified as one
        // full change.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()

        // Launching on Main posts the scroll instead of running it inline, so it happens after
        // showDetail returns and the data change has been dispatched.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.recyclerViewOrders.scrollToPosition(0)
        }

        // notify upper page
        returnResult()
    }

    /**
     * Sets cancel visibility from cancelInfo.allowCancel. It also sets btnDone's enabled state,
     * label, tick icon and tag from the status and flags. btnDone is visible only when a label was
     * written, and the container is hidden when neither button shows.
     */
    private fun updateBottomActions(orderDetail: OrderDetail) {
        AppLogger.logDebug("binding.btnDone") { "updateBottomAction ${orderDetail.orderCode}" }
        binding.btnCancel.isVisible = orderDetail.cancelInfo?.allowCancel == true
        binding.btnDone.run {
            val tvContent = findViewById<TextView>(R.id.tv_content)
            val ivTick = findViewById<ImageView>(R.id.iv_tick)
            // the tag tells which action the button runs: 1 acknowledge, 2 reject, 3 notify driver
            when (orderDetail.status) {
                3 -> {
                    // Status 3 with flag bit 15 set and bit 5 clear gives the acknowledge action.
                    // The button is disabled while a delivery confirmation or an order change is
                    // pending.
                    if (orderDetail.isFlagBit15Set() && !orderDetail.isFlagBit5Set()) {
                        isEnabled = !(orderDetail.isPendingDeliveryConfirm() || orderDetail.hasPendingChange())
                        tvContent.text = getString(R.string.fd_acknowledge)
                        tag = 1
                        val showGuide = (presenter as OrderDetailsPresenter)
                            .orderDetailsHelper
                            .preferences
                            .getBoolean("show_acknowledge_guide", true)
                        // The preference defaults to true, and showAcknowledgeGuidePopup sets it
                        // to false, so the guide appears once per stored preference.
                        if (showGuide) {
                            // The popup needs containerAction's on-screen position. If the
                            // container is not laid out yet, or a layout is pending, showing the
                            // popup waits for the next layout pass.
                            if (ViewCompat.isLaidOut(binding.containerAction) && !binding.containerAction.isLayoutRequested) {
                                showAcknowledgeGuidePopup()
                            } else {
                                binding.containerAction.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int
                                        ) {
                                            // The listener removes itself before showing, so each
                                            // registration shows the guide at most once.
                                            v.removeOnLayoutChangeListener(this)
                                            showAcknowledgeGuidePopup()
                                        }
                                    })
                            }
                        }
                    } else if (orderDetail.isDeliveryByRestaurant() || orderDetail.isInstantPrep()) {
                        // Here the label is empty, so the visibility rule below hides the button
                        // even though it is enabled.
                        isEnabled = true
                        tvContent.text = ""
                        tag = null
                    } else {
                        // Driver-delivered orders: once the driver has been notified, the button
                        // is disabled and shows the tick. Otherwise its label comes from
                        // driverNotifyText, and onTick recomputes it on every tick.
                        val isNotifiedToDriver = orderDetail.isInstantOrAcknowledged()
                        AppLogger.logDebug("binding.btnDone") { "isDone $isNotifiedToDriver" }
                        if (isNotifiedToDriver) {
                            isEnabled = false
                            ivTick.visibility = View.VISIBLE
                            tvContent.text = getString(R.string.fd_notified_driver)
                            binding.tvDelayTimeInfo.visibility = View.GONE
                            tag = null
                        } else {
                            isEnabled = true
                            ivTick.visibility = View.GONE
                            tvContent.text = orderDetail.driverNotifyText(context)
                            // The delay text is written only when it is non-empty. An empty text
                            // leaves tvDelayTimeInfo as it already was.
                            with(orderDetail.exceedTimeText(context)) {
                                if (isNotEmpty()) {
                                    binding.tvDelayTimeInfo.visibility = View.VISIBLE
                                    binding.tvDelayTimeInfo.text = this
                                }
                            }
                            tag = 3
                        }
                    }
                }

                // Status 10 gets the reject action.
                10 -> {
                    isEnabled = true
                    tvContent.text = getString(R.string.fd_reject)
                    tag = 2
                }

                else -> {
                    // Every other status clears the label, which hides the button.
                    tvContent.text = ""
                    tag = null
                }
            }
            // Visibility follows the label. For example, status 7 gets an empty label, so the
            // button is hidden.
            isVisible = tvContent.text.isNullOrEmpty().not()
            binding.containerAction.isVisible = (binding.btnCancel.isVisible || binding.btnDone.isVisible)
            if (binding.btnCancel.isVisible && !binding.btnDone.isVisible)
                // When only cancel shows, it fills the row: -1 is MATCH_PARENT for both width and
                // height, with weight 1.
                binding.btnCancel.layoutParams = LinearLayout.LayoutParams(-1, -1, 1f)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the view event on every resume. Before the first load, the rating and voucher
        // action are absent from the event.
        trackOrderDetailEvent(true)
    }

    override fun onStart() {
        super.onStart()
        // For ASAP orders the button is refreshed at once rather than at the first tick, and then
        // the ticker resumes.
        orderDetail?.let {
            if (it.isAsap()) {
                updateBottomActions(it)
                pingTimer?.start(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        orderDetail?.let {
            // The ticker is paused while the fragment is stopped, so no ticks update the hidden
            // UI.
            if (it.isAsap()) pingTimer?.cancel()
        }
    }

    /**
     * Positions the guide above the action container. With Gravity.BOTTOM the y offset is measured
     * from the window bottom. For example, a decor height of 2000 px and a container top at 1800
     * px give 200, so the popup's bottom sits at the container's top.
     */
    private fun showAcknowledgeGuidePopup() {
        val location = IntArray(2)
        binding.containerAction.getLocationOnScreen(location)
        val context = requireContext()
        val popup = PopupWindow(context)
        val content = LayoutInflater.from(context)
            .inflate(R.layout.dialog_acknowledge_info, null)
        popup.contentView = content
        // Outside touches and focus let a tap outside the popup close it. The understood button
        // dismisses it through PopupDismissListener.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.elevation = context.resources.getDimension(R.dimen.margin_small)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.shape_white_shadow_popup)
        popup.setBackgroundDrawable(drawable)
        content.findViewById<View>(R.id.btn_understood)
            .setOnClickListener(PopupDismissListener(popup))
        popup.showAtLocation(
            binding.containerAction,
            Gravity.BOTTOM,
            0,
            requireActivity().window.decorView.height - location[1]
        )

        (presenter as OrderDetailsPresenter).orderDetailsHelper.preferences.edit()
            .putBoolean("show_acknowledge_guide", false)
            .apply()
    }

    override fun onDestroyView() {
        // The dialogs are dismissed before the view goes away, so none of them outlives the
        // fragment's view.
        actionMenuDialog?.dismiss()
        infoDialog?.dismiss()
        noteDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Maps a driver-ping error key to a message. The order-update key opens the order-changed
     * dialog. Any unknown key, including null, falls through to the generic ping-failed toast.
     */
    override fun showTitle(title: String?) {
        when (title) {
            "error_out_of_update_order" -> showOrderChangedDialog()
            "error_order_is_not_done" -> ToastUtils.showShortToast(
                context,
                R.string.fd_error_order_need_done
            )
            "error_wait_notify_delay" -> ToastUtils.showShortToast(
                context,
                R.string.fd_error_delay_ping_shipper
            )
            "error_reach_notify_limit" -> ToastUtils.showShortToast(
                context,
                R.string.fd_error_limit_ping_shipper
            )
            "error_no_assigned_shipper" -> {
                ToastUtils.showShortToast(context, R.string.fd_wait_assign_shipper)
            }
            "error_shipper_picked" -> {
                ToastUtils.showShortToast(context, R.string.fd_error_shipper_picker)
            }
            else -> {
                ToastUtils.showShortToast(context, R.string.fd_error_ping_failed)
            }
        }
    }

    /**
     * Ping success: stores the new last-notify time on the assignee, recomputes the button, writes
     * the order's ASAP state under "_h" (false when no order is loaded) and publishes the result.
     */
    override fun showDetails(shipper: NotifyTimeInfo?) {
        AppLogger.logDebug("binding.btnDone") { "onPingShipperSuccess lastNotifyTime: ${shipper?.lastNotifyTime} ${orderDetail?.isAsap()}" }
        ToastUtils.showShortToast(activity, R.string.fd_ping_shipper_success)
        updateNotifyTime(orderDetail, shipper?.lastNotifyTime)
        orderDetail?.let {
            updateBottomActions(it)
        }
        requireArguments().putBoolean("_h", orderDetail?.isAsap() ?: false)
        returnResult()
    }

    /**
     * A missing assignee status is created before the time is written. A null time is stored as 0,
     * and an order without an assignee is left unchanged.
     */
    private fun updateNotifyTime(orderDetail: OrderDetail?, lastNotifyTime: Long?) {
        AppLogger.logDebug("binding.btnDone") { "updateNotifyTime $lastNotifyTime" }
        orderDetail?.assignee?.apply {
            if (status == null) {
                AppLogger.logDebug("binding.btnDone") { "assignee status is null try to new one" }
                status = ShipperStatus()
            }
            status?.lastNotifyTime = lastNotifyTime ?: 0L
        }
    }

    /**
     * Copies the entire arguments bundle into a fresh result intent on every call, so the result
     * always reflects the latest bundle. Nothing is set while the fragment is detached from an
     * activity.
     */
    private fun returnResult() {
        activity?.let {
            val intent = Intent()
            intent.putExtras(requireArguments())
            it.setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * The checks run in order. The three order-state keys open the order-changed dialog, the
     * refund-failed key shows the cancel error, then any server message is shown as is, and
     * anything else gets the generic update-failed toast.
     */
    override fun showError(response: ErrorResponse) {
        when {
            response.isError("error_out_of_update_order") || response.isError("error_draft_existed") || response.isError(
                "error_invalid_status"
            ) -> showOrderChangedDialog()
            response.isError("error_order_airpay_refund_failed") -> ToastUtils.showShortToast(
                activity,
                R.string.fd_error_cancel_order
            )
            !TextUtils.isEmpty(response.message) -> ToastUtils.showToastText(activity, response.message)
            else -> ToastUtils.showShortToast(activity, R.string.fd_order_update_failed)
        }
    }

    override fun showMessage(msg: String, isInstant: Boolean) {
        // Skipped when the fragment is not added. The message and the isInstant flag go to both
        // the button listener and the dismiss listener.
        if (isAdded) {
            val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                title = getString(R.string.fd_send_note)
                message = getString(R.string.fd_send_note_message)
                setNegativeButton(R.string.fd_action_cancel)
                setPositiveButton(R.string.fd_send)
                onButtonClick = ReasonSelectListener(this@OrderDetailFragment, msg, isInstant)
                onDismiss = ConfirmDialogListener3(this@OrderDetailFragment, isInstant)
            }
            noteDialog = builder.create()
            noteDialog?.show()
        }
    }

    /**
     * Updates the note row in place. When no note row exists, indexOfFirst returns -1, getOrNull
     * returns null, and nothing changes. isInstant true writes noteForNow; false writes
     * noteForShipper.
     */
    override fun showResult(isInstant: Boolean, msg: String) {
        val itemsAdapter = adapter
        // view type 12 is the order note item
        val index = itemsAdapter.items.indexOfFirst { it.viewType == 12 }
        val noteItem = itemsAdapter.items.getOrNull(index) as? OrderNote
        if (noteItem != null) {
            if (isInstant) {
                noteItem.noteForNow = msg
            } else {
                noteItem.noteForShipper = msg
            }
            itemsAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Each case inflates view_info_popup into a new TipPopupWindow and casts it to a TextView, so
     * that layout's root must be a TextView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_note_icon -> {
                val context = requireContext()
                val screenWidth = requireView().width
                val offset = screenWidth * 2 / 3
                val text = getString(R.string.fd_order_add_note_tool_tip)
                val popup = TipPopupWindow(context)
                val customView = View.inflate(context, R.layout.view_info_popup, null)
                popup.setContent(customView)
                popup.isOutsideTouchable = true
                popup.isFocusable = true
                popup.elevation = context.resources.getDimension(R.dimen.margin_tiny)
                (customView as TextView).text = text
                popup.showAsDropDown(v, 0, resources.getDimensionPixelSize(R.dimen.margin_small))
            }
            R.id.tv_cutlery -> {
                val context = requireContext()
                val anchorOffset =
                    requireView().width - v.x - resources.getDimensionPixelSize(R.dimen.margin_large)
                val text =
                    if (v.tag as Boolean) {
                        getString(R.string.fd_no_cutlery_desc)
                    } else {
                        getString(R.string.fd_cutlery_desc)
                    }
                val popup = TipPopupWindow(context)
                val customView = View.inflate(context, R.layout.view_info_popup, null)
                popup.setContent(customView)
                popup.isOutsideTouchable = true
                popup.isFocusable = true
                popup.elevation = context.resources.getDimension(R.dimen.margin_tiny)
                (customView as TextView).text = text
                popup.showAsDropDown(v, 0, resources.getDimensionPixelSize(R.dimen.margin_small))
            }
            R.id.tv_extra_info -> {
                val context = requireContext()
                requireView()
                val popup = TipPopupWindow(context)
                val customView = View.inflate(context, R.layout.view_info_popup, null)
                popup.setContent(customView)
                popup.isOutsideTouchable = true
                popup.isFocusable = true
                popup.elevation = context.resources.getDimension(R.dimen.margin_tiny)
                (customView as TextView).text = context.getString(R.string.fd_rain_mode_explanation)
                // The rain-mode tip is aligned to the anchor's end edge and moved left by the
                // anchor's right padding.
                popup.showAsDropDown(v, -v.paddingRight, 0, Gravity.END)
            }
        }
    }

    /**
     * Reuses onClick, so only anchors with one of the three handled ids show a tip.
     */
    override fun showAnchor(anchor: View) = onClick(anchor)

    private fun showOrderChangedDialog() {
        val act = activity
        // The dialog is skipped when the fragment is detached or the activity is finishing. Its OK
        // listener receives this fragment.
        if (act != null && !act.isFinishing) {
            ConfirmDialog.AlertDialogBuilder(act).run {
                setTitle(R.string.fd_order_changed)
                message = getString(R.string.fd_data_changed)
                setPositiveButton(R.string.fd_ok)
                onButtonClick = ActionClickListener4(this@OrderDetailFragment)
                let {
                    create().show()
                }
            }
        }
    }

    override fun onCollectionJoined() {
        // With the bit-5 flag set, the permission result chooses the screen: startForVoucher with
        // voucherId and the review id, or startFromFragment with the order code. Without the flag,
        // a forbidden dialog is shown instead.
        if ((presenter as OrderDetailsPresenter).isFlagBit5Set) {
            if (hasVoucherPermission) {
                VoucherActivity.startForVoucher(context, voucherId, orderDetail?.customerFeedback?.reviewId)
            } else {
                VoucherActivity.startFromFragment(this, mOrderCode)
            }
        } else {
            val context = requireContext()
            ConfirmDialog.AlertDialogBuilder(context).run {
                setTitle(R.string.voucher_error_permission_forbidden_title)
                message = context.getString(R.string.voucher_error_permission_forbidden_content)
                setPositiveButton(R.string.fd_ok)
                create().show()
            }
        }
    }

    override fun showList(reasons: List<NamedIdItem>) {
        //handle for cancel action
        if (isAdded) {
            // The reason dialog opens only when the order has cancel settings. The reasons are
            // copied into an ArrayList because the Bundle call takes ArrayList.
            if (orderDetail?.cancelSetting != null) {
                CancelReasonDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("a", ArrayList(reasons))
                    }
                }.show(childFragmentManager, CancelReasonDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun dismiss() {

        // Opens the contact dialog. It returns at once when the fragment is not added or no order
        // is loaded.
        if (!isAdded || orderDetail == null) return

        if (infoDialog == null) {
            infoDialog =
                BottomOptionDialog(
                    requireContext(),
                    CallItemAdapter(CallItemClickListener(this))
                )
        }

        // Update call info data
        (infoDialog?.adapter as? CallItemAdapter)?.run {
            orderDetail?.run {
                val cp = buildContactPairs(requireContext())
                with(items) {
                    clear()
                    addAll(cp)
                }
                notifyDataSetChanged()
            }
        }

        infoDialog?.show()
    }

    override fun showEmptyState() {
        // Opens the support center for this order, passing the service id and a fixed code string.
        SupportCenterActivity.start(
            requireActivity(),
            mOrderCode,
            orderDetail?.foodyServiceId,
            "600004"
        )
    }

    override fun onRightActionClick() {
        val order = orderDetail
        if (order != null && isAdded) {
            val actionListener = OrderActionClickListener2(this, order)
            val context = requireContext()
            // The update option is offered only for confirmed orders with bit 15 set, bit 5 clear
            // and no pending change. The menu therefore has three or four rows.
            val canUpdateOrder = OrderUtils.isConfirmedStatus(order.status) &&
                order.isFlagBit15Set() && !order.isFlagBit5Set() && !order.hasPendingChange()
            val dialog = BottomOptionDialog(
                context,
                OptionListAdapter(actionListener)
            )
            (dialog.adapter as? OptionListAdapter)?.also { adt ->
                ArrayList<IconStyle>().also { list ->
                    if (canUpdateOrder) {
                        list.add(IconStyle(R.drawable.ic_update_order, R.string.fd_update_order))
                    }
                    list.add(
                        IconStyle(
                            R.drawable.ic_print_kitchen,
                            R.string.fd_print_kitchen_note
                        )
                    )
                    list.add(
                        IconStyle(
                            R.drawable.ic_print_user_receipt,
                            R.string.fd_print_user_receipt
                        )
                    )
                    list.add(IconStyle(R.drawable.ic_now_support, R.string.fd_support_center))
                    adt.setOptions(list)
                }
            }
            // This replaces any earlier reference held in actionMenuDialog.
            actionMenuDialog = dialog
            actionMenuDialog?.show()
        }
    }

    override fun onTitleClick() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 8 refetches for results 18 and 19. Result 18 also warns when the returned "_k"
        // status is confirmed, and a missing extra counts as 0. Request 17 carries a rating reply,
        // and request 20 carries a voucher result.
        when (requestCode) {
            8 -> {
                when (resultCode) {
                    18 -> {
                        //phat yeu cau fetch lai order , toast
                        if (OrderUtils.isConfirmedStatus(
                                data?.getIntExtra(
                                    "_k",
                                    0
                                )
                                    ?: 0
                            )
                        ) {
                            ToastUtils.showShortToast(
                                context,
                                R.string.fd_waiting_confirm_alert
                            )
                        }

                        // refresh data
                        fetchOrderDetail()
                    }
                    19 -> {
                        //refresh data
                        fetchOrderDetail()
                    }
                }
            }
            17 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.apply {
                        // This local `data` shadows the intent parameter inside apply. It reads
                        // the parcelable stored under "a", which may be null.
                        val data: RatingBaseData? = getParcelableExtra("a")
                        setVoucherAndFinish(data)
                    }
                }
            }
            20 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.apply {
                        // -1 means the extra is absent, in which case nothing happens. Any other
                        // value is stored in the arguments and triggers a refetch.
                        val result = data.getIntExtra("voucher_result", -1)
                        if (result != -1) {
                            requireArguments().putInt("voucher_result", result)
                            fetchOrderDetail()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the cancel request with the chosen reason ids, and an empty selection is sent as null.
     * Nothing is sent when no order is loaded.
     */
    override fun showSelectedIds(ids: List<Int>) {
        orderDetail?.let {
            val orderPresenter = presenter as OrderDetailsPresenter
            val id = it.id
            val orderCode = it.orderCode
            val serial = it.serial
            orderPresenter.view.showProcessing()
            val task = orderPresenter.modifyOrderTask.get()
            // The order's id, code and serial are read from the cached order, so the request uses
            // the state of the last load.
            task.setOrderCancel(id, orderCode, serial, ReasonIdsRequest(if (ids.isEmpty()) null else ids))
            orderPresenter.execute(task, OrderDetailsCallback(orderPresenter))
        }
    }

    /**
     * Driver-notify success: marks the order as notified, stores the time when the reply carries
     * data and otherwise logs a warning, then shows a toast, refreshes the button and publishes
     * the result.
     */
    override fun showSection(data: PayStatusResponse) {
        orderDetail?.let { order ->
            order.setNotifiedDriver(true)
            data.reply?.data?.let {
                AppLogger.logDebug("binding.btnDone") { "updateUiByRequestDone lastNotifyTime: ${it.lastNotifyTime}" }
                updateNotifyTime(orderDetail, it.lastNotifyTime)
            } ?: run {
                AppLogger.logWarn("binding.btnDone") { "updateUiByRequestDone shipperInfo is null ${order.pingDetail}" }
            }

            ToastUtils.showShortToast(context, R.string.fd_ping_shipper_success)
            updateBottomActions(order)
        }

        // "_h" is written even when no order is loaded, and then it is false.
        requireArguments().putBoolean("_h", orderDetail?.isAsap() ?: false)

        returnResult()
    }

    /**
     * Acknowledge success: marks the cached order, recomputes the button (now disabled with the
     * tick) and publishes "_d" as true.
     */
    override fun showEmpty() {
        ToastUtils.showShortToast(context, R.string.fd_order_acknowledged)
        orderDetail?.let {
            it.setAcknowledged(true)
            updateBottomActions(it)
        }
        requireArguments().putBoolean("_d", true)
        returnResult()
    }

    override fun onTick() {
        // Each tick recomputes the labels, since driverNotifyText and exceedTimeText are rebuilt
        // on every call.
        orderDetail?.let { updateBottomActions(it) }
    }

    override fun onReplyDeleted() {
        // Goes through setVoucherAndFinish with null, which stores null under "_g".
        setVoucherAndFinish(null)
    }

    override fun onReplyMenuClick(position: Int, isReply: Boolean) {
        val reply = orderDetail?.customerFeedback?.reply
        if (isAdded && reply != null) {
            val actionListener = ReplyActionClickListener(this, position)
            val context = requireContext()
            // Delete-only replies get a single delete option. Other replies get edit followed by
            // delete. The list position reaches the listener.
            val isDeleteOnly = reply.isDeleteOnly()
            val optionAdapter = OptionListAdapter(actionListener)
            optionAdapter.setOptions(
                if (isDeleteOnly) {
                    listOf(IconStyle(R.drawable.ic_delete_black, R.string.fd_delete))
                } else {
                    listOf(
                        IconStyle(R.drawable.ic_edit, R.string.fd_edit),
                        IconStyle(
                            R.drawable.ic_delete_orange,
                            R.string.fd_delete,
                            com.dalveren.shpssdk.R.color.colorPrimary
                        )
                    )
                }
            )
            actionMenuDialog = BottomOptionDialog(context, optionAdapter).also { it.show() }
        }
    }

    override fun showSectionHeader(response: PayStatusResponse) {
        // Cancel success: "_b" is forced to 8 before publishing, and the activity is closed right
        // after.
        ToastUtils.showToastText(activity, getString(R.string.fd_cancel_order_successful, mOrderCode))
        requireArguments().putInt("_b", 8)
        returnResult()
        activity?.finish()
    }

    override fun onPhotoClick(index: Int, photos: List<PhotoRef>, position: Int) {
        // Nothing opens for an empty photo list. The URLs keep the list order, and position
        // becomes the start index under "b".
        if (isAdded && photos.isNotEmpty()) {
            val urls = ArrayList<String>()
            for (photo in photos) {
                urls.add(photo.url)
            }
            val dialog = ImagePreviewFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("a", urls)
            bundle.putInt("b", position)
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, ImagePreviewFragment::class.java.simpleName)
        }
    }

    override fun onReplyClick(position: Int) {
        orderDetail?.let { order ->
            order.customerFeedback?.let {
                // Opens the reply screen with request 17. Its result comes back in
                // onActivityResult and reaches setVoucherAndFinish.
                ReplyRatingActivity.startForResult(
                    this,
                    it.withDetail(order.orderUser, orderCode = order.orderCode, isReply = true),
                    17
                )
            }
        }
    }

    /**
     * Stores the permission and voucher id, then logs the voucher click event.
     */
    override fun onPermissionResult(type: Int, hasPermission: Boolean, voucherId: Int) {
        hasVoucherPermission = hasPermission
        this.voucherId = voucherId
        // The voucher screen opens from onCollectionJoined once the permission check answers.
        permissionPresenter.fetchUserPermission()
        trackOrderDetailEvent(false)
    }

    /**
     * Acts only when the cached order has feedback. It refetches, stores the rating under "_g" and
     * publishes at once, before the refetch answers. A later showDetail overwrites "_g" if the
     * reloaded order still has feedback.
     */
    fun setVoucherAndFinish(rating: RatingBaseData?) {
        orderDetail?.customerFeedback?.let {
            fetchOrderDetail()
            requireArguments().putParcelable("_g", rating)
            returnResult()
        }
    }

    /**
     * Builds either a view event or a voucher click event, with the review id, order code, and the
     * star rating and voucher action when present.
     */
    fun trackOrderDetailEvent(isOrderDetailView: Boolean) {
        val orderPresenter = presenter as OrderDetailsPresenter
        voucherAction =
            if (orderPresenter.isFlagBit5Set)
                // sentVoucherStatus 1 gives view_voucher, and any other value gives send_voucher.
                if (orderDetail?.customerFeedback?.sentVoucherStatus == 1) "view_voucher" else "send_voucher"
            else null

        // Calling toString on a null value gives the text "null", so review_id is "null" before a
        // load or when there is no feedback.
        val reviewId = orderDetail?.customerFeedback?.reviewId.toString()
        val orderCode = mOrderCode
        // rating bytes 101..105 stand for one to five stars
        val rating = orderDetail?.customerFeedback?.run {
            when (ratingStar.toInt()) {
                105 -> {
                    5f
                }
                104 -> {
                    4f
                }
                103 -> {
                    3f
                }
                102 -> {
                    2f
                }
                101 -> {
                    1f
                }
                else -> {
                    0f
                }
            }
        }
        val action = voucherAction

        // true comes from onResume and false from onPermissionResult.
        val event = if (isOrderDetailView) {
            TrackingEntity(
                "view",
                "foody_merchant_order_details"
            )
        } else {
            TrackingEntity(
                "click",
                "foody_merchant_order_details",
                "review",
                "voucher_cta"
            )
        }

        val bundle = Bundle()
        bundle.putString("review_id", reviewId)
        bundle.putString("order_id", orderCode)
        if (rating != null) {
            bundle.putFloat("review_rating", rating)
        }
        if (action != null) {
            bundle.putString("voucher_action", action)
        }
        orderPresenter.analyticsTracker.logEvent("order_detail_track", event, bundle)
    }

    override fun onCancelled(status: Int) {
        // Opens the support center like showEmptyState, but with a different fixed code.
        SupportCenterActivity.start(
            requireActivity(),
            mOrderCode,
            orderDetail?.foodyServiceId,
            "600007"
        )
    }

    override fun hideLoading() = hideLoading2()

    /**
     * Takes the reply-deleted path, so it refetches only when the cached order has feedback.
     */
    override fun refreshOrderDetails() = onReplyDeleted()

    override fun onRetry(id: Int) = fetchOrderDetail()

    /**
     * Refetches when a dialog confirms.
     */
    fun onDialogConfirmed() = fetchOrderDetail()

    /**
     * Dials the number of the contact row that was tapped in the contact dialog.
     */
    fun onContactClick(view: View) {
        // Returns when the contact dialog was never built. getPositionForView maps the tapped row
        // to its adapter position, and the dialog closes before the number is dialed.
        val dialog = infoDialog ?: return
        val phone = (dialog.adapter as? CallItemAdapter)?.getValueAt(dialog.getPositionForView(view))
        dialog.dismiss()
        AppUtils.callPhone(context, phone)
    }

    /**
     * Delegates to OrderUtils so the status checks in showDetail read in one place.
     */
    private fun isCancelledStatus(status: Int) = OrderUtils.isCancelledStatus(status)
}
