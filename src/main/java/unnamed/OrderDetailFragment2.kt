/*
 * Shows one order as a RecyclerView of typed RequestState rows, with pull to refresh, cancel,
 * report and a minute countdown. onCreate reads the order id, referral id and request code from
 * arguments, and onActivityCreated calls onRefresh, which starts the order and order-code loads
 * through the ModuleHolder built in createPresenter. The view override showOrder rebuilds the rows
 * and sets the host activity's result from the loaded order, while startCountdown drives a Handler
 * loop that rebinds the countdown row once a minute. That loop is stopped in onPause and
 * onDestroyView and restarted in onResume.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornelia.foody.express.ui.order.ExOrderActivity
import com.dornelia.foody.nowmerchant.R
import java.util.Collections
import java.util.Objects
import kotlin.math.max

open class OrderDetailFragment2 : BaseMvpFragment<BasePresenter2<*>>(), PresenterView, SwipeRefreshLayout.OnRefreshListener,
    BillListener.OnActionListener {

    /**
     * Created in onCreateView before any order arrives; showOrder fills its request and
     * onItemCheckedChanged toggles its sent flag.
     */
    var summaryItem: RequestState? = null
    /**
     * Rebuilt on every showOrder; reading these lateinit rows before the first order arrives
     * throws.
     */
    lateinit var detailsItem: RequestState
    lateinit var statusItem: RequestState
    lateinit var actionItem: RequestState

    /**
     * Non-null only when the loaded order's merchant has options; the countdown runnable does
     * nothing while it is null.
     */
    var countdownItem: RequestState? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var toolbar: Toolbar
    var referralId: Long = 0
    /**
     * From arguments; an empty value makes onCreateView call finishActivity.
     */
    @JvmField
    var orderId: String? = null
    var bookingLabel: String? = null
    var order: Order? = null

    /**
     * The loaded order's number, 0 before it is loaded.
     */
    val orderIdNumber: Long
        get() = order?.orderIdNumber ?: 0L
    /**
     * Created in onCreateView; showOrder and removeOrderItem need it.
     */
    lateinit var adapter: BillListener

    /**
     * Built on the first cancel click and reused; dismissed in onDestroyView if still showing.
     */
    var dialog: CancelOrderDialog? = null
    /**
     * From arguments; passed when starting ExOrderActivity for a result.
     */
    var requestCode: Int = 0

    // countdown handle
    var handler: Handler? = null

    /**
     * Created once together with handler; it reposts itself each minute.
     */
    var pollRunnable: Runnable? = null
    /**
     * Deadline on the elapsedRealtime clock, so changes to the wall clock do not shift it.
     */
    var expireTimeMillis: Long = 0L


    /**
     * Ignored without a countdown row. Each call resets the deadline, e.g. 300 seconds at elapsed
     * 1,000,000 ms gives 1,300,000. Handler and runnable are built only on the first call, and the
     * pending post is removed before reposting so only one loop runs.
     */
    override fun startCountdown(seconds: Long) {
        if (countdownItem != null) {
            expireTimeMillis = seconds * 1000L + SystemClock.elapsedRealtime()
            if (handler == null) {
                handler = Handler()
                pollRunnable = object : Runnable {
                    override fun run() {
                        if (countdownItem != null) {
                            // Whole minutes left, truncated and floored at 0; e.g. 125,000 ms left
                            // gives 2, an overdue deadline gives 0.
                            val roundedMinute = max((expireTimeMillis - SystemClock.elapsedRealtime()) / DateUtils.MINUTE_IN_MILLIS, 0L)
                            countdownItem!!.timestamp = roundedMinute
                            // Only notifies the adapter that the row changed, so it rebinds with
                            // the new timestamp.
                            removeOrderItem(countdownItem!!)
                            // Reposts a minute later while time remains; at 0 the loop ends after
                            // one last rebind.
                            if (roundedMinute > 0) {
                                handler!!.postDelayed(this, DateUtils.MINUTE_IN_MILLIS)
                            }
                        }
                    }
                }
            }
            handler!!.removeCallbacks(pollRunnable!!)
            handler!!.post(pollRunnable!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // finishActivity is called when no order id was passed, yet the view below is still
        // inflated and returned.
        if (TextUtils.isEmpty(orderId)) {
            finishActivity()
        }
        val view = inflater.inflate(R.layout.ex_fragment_order_detail, container, false)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finishActivity() }
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        val rvDetail = view.findViewById<RecyclerView>(R.id.rv_detail)
        swipeRefreshLayout.setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(activity, android.widget.LinearLayout.VERTICAL, false)
        rvDetail.layoutManager = layoutManager
        adapter = BillListener(activity, this)
        rvDetail.adapter = adapter
        if (context != null) {
            rvDetail.addItemDecoration(ItemDividerDecoration(requireContext()))
        }
        (rvDetail.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Exists before any order so showOrder can set its request in place.
        summaryItem = RequestState(null, 1)
        // The cast relies on createPresenter having set a ModuleHolder.
        val holder = presenter as ModuleHolder
        holder.execute(holder.userManager, UserManagerObserver(holder))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog window from outliving the view.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        // Drops the handler too, so a later startCountdown builds a fresh loop.
        if (handler != null) {
            handler!!.removeCallbacks(pollRunnable!!)
            handler = null
        }
    }

    override fun showOrder(order: Order?) {
        // The refresh spinner stops whether or not an order came back.
        swipeRefreshLayout.isRefreshing = false
        if (order != null) {
            // Only the first loaded order acts on the ACTION_TYPE argument; later refreshes just
            // replace the order.
            if (this.order == null) {
                this.order = order
                val args = arguments
                // -128 when ACTION_TYPE is absent; arguments must be set here or args!! throws.
                // Types 1 and 2 run handleOrderAction.
                val actionType = args!!.getByte("ACTION_TYPE", -128)
                if (actionType.toInt() == 1 ||
                        actionType.toInt() == 2) {
                    handleOrderAction()
                }
            } else {
                this.order = order
            }

            // Each load sets the activity result to the latest update time, status and order code.
            val resultIntent = Intent()
            resultIntent.putExtra("ORDER_UPDATE_TIME", order.updateTime)
            resultIntent.putExtra("ORDER_STATUS", order.status)
            resultIntent.putExtra("ORDER_ID", order.orderCode)
            activity?.setResult(Activity.RESULT_OK, resultIntent)

            val orderStatus = order.status
            val bookingType = order.bookingType
            // Booking type 1 shows "NowMoto"; any other uses the ex_now_ship string, as
            // showReportSuccess does.
            bookingLabel = if (bookingType == 1)
                "NowMoto"
            else
                getString(R.string.ex_now_ship)

            toolbar.title = bookingLabel
            summaryItem!!.request = order
            detailsItem = RequestState(order, 2)
            // Booking type 3 gets status row type 4; every other type gets 3.
            statusItem = RequestState(order, if (3 == bookingType)
                4
            else
                3)
            actionItem = RequestState(order, 5)

            // show order details
            adapter.setItems(object : ArrayList<RequestState>() {
                // The list is replaced as a whole, always in the order summary, details, status,
                // action.
                init {
                    add(summaryItem!!)
                    add(detailsItem)
                    add(statusItem)
                    add(actionItem)
                }
            })

            val merchant = order.merchant
            // Countdown row 6 is added only when the merchant has options; tracking row 7 follows
            // it only for active orders with tracking info.
            if (merchant != null && AppUtils.hasContent(merchant.options)) {
                countdownItem = RequestState(order, 6)
                adapter.addItem(countdownItem!!)

                if (OrderStatusTextMapper.isActive(orderStatus)) {
                    if (order.trackingInfo != null) {
                        adapter.addItem(RequestState(order, 7))

                    }

                }
            } else {
                // With this null, a running countdown loop ends at its next tick, since run does
                // nothing and does not repost.
                countdownItem = null
            }
        }
    }

    override fun onRefreshFailed(errCode: Int) {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Restarts the loop only if startCountdown built the handler; the immediate post refreshes the
     * minutes shown after the pause.
     */
    override fun onResume() {
        super.onResume()
        if (handler != null) {
            handler!!.removeCallbacks(pollRunnable!!)
            handler!!.post(pollRunnable!!)
        }
    }

    /**
     * Stops ticks while paused; expireTimeMillis is kept, so the time left is still right on
     * resume.
     */
    override fun onPause() {
        super.onPause()
        if (handler != null) {
            handler!!.removeCallbacks(pollRunnable!!)
        }
    }

    // actions callbacks

    override fun onCancelOrder() {
        // Returns RESULT_OK with the order id and a cancel flag and closes the screen, unless the
        // activity is gone or finishing.
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val resultIntent = Intent()
            resultIntent.putExtra("ORDER_ID", orderId)
            resultIntent.putExtra("key_is_cancel_order", true)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    /**
     * Starts two loads: the order through cartManager, and order codes through voucherService for
     * a one-element list holding this order id.
     */
    override fun onRefresh() {
        val holder = presenter as ModuleHolder
        holder.view.showLoading()
        holder.cartManager.setParams(orderId, referralId)
        holder.execute(holder.cartManager, OrderLoadObserver(holder))
        val codesHolder = presenter as ModuleHolder
        codesHolder.voucherService.params = OrderCodesParam(Collections.singletonList(orderId))
        codesHolder.execute(codesHolder.voucherService, OrderCodesObserver(codesHolder, orderId))
    }

    /**
     * Asks before the order is cancelled; only OK cancels it on the server.
     */
    override fun onCancelClick() {
        // Built once; the negative button is set with no click listener.
        if (dialog == null) {
            dialog = CancelOrderDialog(activity, ConfirmOrderClickListener(this)).apply {
                setButton(android.content.DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.ex_action_cancel),
                    null as android.content.DialogInterface.OnClickListener?)
            }
        }
        dialog!!.show()
    }

    fun loadOrder() {
        onRefresh()
    }

    /**
     * Finishes with result code 100 and the order id, whatever isSuccess holds.
     */
    override fun onReviewSubmitted(isSuccess: Boolean?) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val resultIntent = Intent()
            resultIntent.putExtra("ORDER_ID", orderId)
            activity.setResult(100, resultIntent)
            activity.finish()
        }
    }

    // create mvp module

    override fun createPresenter(): BasePresenter2<*> {
        // Wires every service of the ModuleHolder from the app component; orderManager and
        // orderService get the same inputs but are separate instances.
        presenter = ModuleHolder(this)
        val component = AppGraph.getInstance().appComponent() as AppComponentImpl2
        (presenter as ModuleHolder).apply {
            userManager = component.userManager()
            cartManager = component.cartManager()
            // Each use case takes the repository plus the worker and post-execution threads;
            // requireNonNull fails at once with the given message if either is null.
            orderManager = OrderManagerUseCase(
                component.repositoryProvider.get(),
                Objects.requireNonNull(component.appDependencies.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(component.appDependencies.postExecutionThread(), "Cannot return null from a non-@Nullable component method")
            ).also {
                it.paymentService = component.paymentServiceProvider.get()
                it.settings = component.settingsProvider.get()
            }
            orderService = OrderServiceUseCase(
                component.repositoryProvider.get(),
                Objects.requireNonNull(component.appDependencies.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Objects.requireNonNull(component.appDependencies.postExecutionThread(), "Cannot return null from a non-@Nullable component method")
            ).also {
                it.paymentService = component.paymentServiceProvider.get()
                it.settings = component.settingsProvider.get()
            }
            paymentService = component.paymentServiceProvider.get()
            shippingService = component.shippingService()
            couponService = component.couponService()
            voucherService = component.voucherService()
            notificationService = component.notificationService()
        }
        return presenter as ModuleHolder
    }

    /**
     * Payment results pass through PaymentResultMapper before reaching PaymentResultObserver.
     */
    override fun onPresenterCreated() {
        subscribeData(ResultEvent.USER_STATUS_CHANGE, UserStatusObserver(this))
        subscribeDataWithMapper(ResultEvent.PAYMENT_METHOD_LOAD_RESULT, PaymentResultObserver(this), PaymentResultMapper.INSTANCE)
    }

    /**
     * The first load runs here, after onCreate has read orderId and referralId.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onRefresh()
    }


    /**
     * Removes nothing: finds the first row equal to orderItem and notifies the adapter that it
     * changed, so it rebinds. Rows not in the list are ignored.
     */
    fun removeOrderItem(orderItem: RequestState) {
        val data = adapter.items
        if (AppUtils.isNotEmpty(data)) {
            for (i in data.indices) {
                if (data[i] == orderItem) {
                    adapter.notifyItemChanged(i)
                    return
                }
            }
        }

    }

    // handle listeners

    override fun onItemCheckedChanged(orderCode: String?, isChecked: Boolean) {
        // Other orders' codes are ignored, and the summary row rebinds only when the checked state
        // really differs.
        if (orderId!! == orderCode) {
            val item = summaryItem
            if (item != null && item.sent != isChecked) {
                item.sent = isChecked
                removeOrderItem(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only the order, not the codes, after a RESULT_OK for request 17, and only once
        // an order has been loaded.
        if (order != null && resultCode == Activity.RESULT_OK && requestCode == 17) {
            val holder = presenter as ModuleHolder
            holder.view.showLoading()
            holder.cartManager.setParams(orderId, referralId)
            holder.execute(holder.cartManager, OrderLoadObserver(holder))
        }
    }

    /**
     * Open for subclasses; shows a close-only, non-cancelable refund guide while an order is
     * loaded and the activity is alive.
     */
    open fun showRefundGuideDialog() {
        if (order != null) {
            val activity = activity
            val content = getString(R.string.ex_label_airpay_refund_guide)

            if (activity != null && !activity.isFinishing) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(content)
                builder.setCancelable(false)
                builder.setPositiveButton(activity.getString(R.string.ex_action_close), EmptyClickListener.INSTANCE)
                builder.show()
            }
        }
    }

    /**
     * Status 3 reports the order through notificationService; other active statuses open
     * ExOrderActivity with order id, referral id and booking type. Any other status does nothing.
     */
    fun handleOrderAction() {
        order?.also {
            if (it.status == 3) {
                val holder = presenter as ModuleHolder
                holder.view.showLoading()
                holder.notificationService.setParams(it.orderCode, it.status, referralId)
                holder.execute(holder.notificationService, ReportOrderObserver(holder))
            } else if (OrderStatusTextMapper.isActive(it.status)) {
                val activity = activity
                val orderCode = it.orderCode
                val bookingType = it.bookingType
                if (activity != null) {
                    val intent = Intent(activity, ExOrderActivity::class.java)
                    val bundle = Bundle()
                    bundle.run {
                        putString("ORDER_ID", orderCode)
                        putLong("REFERRAL_ID", referralId)
                        putInt("BOOKING_TYPE", bookingType)
                    }
                    intent.putExtras(bundle)
                    // Started on the activity, so the result goes to the activity's
                    // onActivityResult.
                    activity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    /**
     * Needs a loaded order; the label follows the same booking type rule as showOrder.
     */
    override fun showReportSuccess() {
        val logisticService = if (order!!.bookingType == 1)
            "NowMoto"
        else getString(R.string.ex_now_ship)
        UiUtils.showLongToast(context, getString(R.string.ex_msg_report_success, logisticService))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Without arguments referralId stays 0, orderId null and requestCode 0.
            referralId = args.getLong("REFERRAL_ID")
            orderId = args.getString("ORDER_ID")
            requestCode = args.getInt("REQUEST_CODE")
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
