/*
 * Shows a wallet's balances and a paged, filterable list of its transactions for a chosen date
 * range, and opens the withdraw, date-picker, filter, search and log-out flows. The fragment keeps
 * the range in fromDate and toDate and reads its filter lists from its own arguments under keys
 * "a", "b" and "c". Each load turns these into start and end times and passes them to
 * WalletTransactionsPresenter, which the fragment builds and wires itself in createPresenter. The
 * presenter reports back through onDataLoaded, showFrames and showCount, and its offset and
 * totalCount drive the paging checks. Results from the screens it opens arrive in
 * onActivityResult, which updates the range or the filters and reloads.
 */
package unnamed


import androidx.core.content.ContextCompat
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import com.dornelia.foody.nowmerchant.wallet.ui.transactions.WalletTransactionsPresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawActivity
import com.dornelia.foody.nowmerchant.wallet.ui.wrapper.WalletWrapperActivity
import dagger.internal.DoubleCheck
import java.util.Date
import java.util.Objects

/**
 * Acts as the presenter's view through its callbacks, as the single click handler for every
 * tappable view, and through Navigable as the paging listener of the recycler view.
 */
class WalletTransactionFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), PromotionView, View.OnClickListener, Navigable {

    /**
     * Stays null until onDataLoaded runs, and a withdraw tap does nothing until then.
     */
    private var walletBalance: BalanceModel? = null
    lateinit var mAdapter: TransactionAdapter3
    /**
     * Holds the most recent hold-balance tip popup.
     */
    private var tipPopup: TipPopupWindow? = null
    /**
     * Created on the first log-out tap and reused after that. onDestroyView closes it if it is
     * still showing.
     */
    private var dialog: Dialog? = null

    /**
     * Casts whatever inflateBinding returned, which is always a WalletTransactionBinding.
     */
    private val walletBinding: WalletTransactionBinding
        get() {
            return binding as WalletTransactionBinding
        }

    private var toDate: Date = Date()
    /**
     * 518400000 ms is 6 × 24 × 3600000, or six days. From that start through the end of today's
     * day, the default range covers seven calendar days.
     */
    private val minDate: Date = Date(toDate.time - 518400000L)
    private var fromDate: Date = minDate
    /**
     * Computed once, on first access, from the default range. It is not recomputed when toDate
     * changes, so it always describes the starting range.
     */
    private val dateRangeLabel: String by lazy(LazyThreadSafetyMode.NONE) {
        String.format("%s - %s", AppDateFormatter.formatDateOrToday(requireActivity(), minDate), AppDateFormatter.formatDateOrToday(requireActivity(), toDate))
    }

    private fun updateDateText() {
        // When both ends are the same instant, such as a single day picked in the calendar, only
        // one date is shown instead of "from - to".
        val rangeLabel: String = if (fromDate.time == toDate.time) {
            AppDateFormatter.formatDateOrToday(requireActivity(), fromDate)
        } else {
            String.format("%s - %s", AppDateFormatter.formatDateOrToday(requireActivity(), fromDate), AppDateFormatter.formatDateOrToday(requireActivity(), toDate))
        }
        walletBinding.filter.tvDatePicker.text = rangeLabel
        // The label is black while it still shows the default range and turns primary-coloured
        // once the user picks any other range.
        walletBinding.filter.tvDatePicker.setTextColor(if (dateRangeLabel == rangeLabel) {
            ContextCompat.getColor(walletBinding.filter.tvDatePicker.context, R.color.black)
        } else {
            ContextCompat.getColor(walletBinding.filter.tvDatePicker.context, R.color.colorPrimary)
        })
    }

    private fun updateFilterBadge() {
        val paymentChannel = arguments?.getIntegerArrayList("a")
        val partners = arguments?.getIntegerArrayList("b")
        val transactionTypes = arguments?.getIntegerArrayList("c")

        // The badge is hidden when all three filter lists are missing or empty.
        if (paymentChannel.isNullOrEmpty() && partners.isNullOrEmpty() && transactionTypes.isNullOrEmpty()) {
            walletBinding.filter.tvFilterCount.visibility = View.GONE
        } else {
            // Missing lists count as zero. For example, 2 channels, 1 type and no partners show
            // "3".
            val filters = (paymentChannel?.size ?: 0) + (transactionTypes?.size
                    ?: 0) + (partners?.size ?: 0)
            walletBinding.filter.tvFilterCount.visibility = View.VISIBLE
            walletBinding.filter.tvFilterCount.text = filters.toString()
        }
    }

    override fun onDestroyView() {
        // Closes an open log-out dialog before the views are torn down, so it does not stay
        // attached to the window.
        if (dialog?.isShowing == true) {
            dialog!!.dismiss()
        }
        super.onDestroyView()
    }

    fun onStatusBarStyleChange(dark: Boolean) = applyStatusBarStyle(dark)

    private fun applyStatusBarStyle(dark: Boolean) {
        // Does nothing while the fragment is detached. The light style sets the window's status
        // bar directly to the primary colour.
        activity?.run {
            if (dark) {
                UIUtils.applyStatusBarColor(this)
            } else {
                val window = this.window
                window.statusBarColor = UIUtils.getPrimaryColor(this)
            }
        }
    }

    override fun onDataLoaded(walletBalance: BalanceModel) {
        this.walletBalance = walletBalance
        // The headline total is available plus held, for example 150000 + 50000 gives 200000,
        // formatted by UIUtils.formatLong with a "đ" suffix.
        walletBinding.tvBalance.text = String.format("%sđ", UIUtils.formatLong(walletBalance.availableBalance.plus(walletBalance.holdBalance)))
        walletBinding.tvAvailableBalance.text = String.format("%sđ", UIUtils.formatLong(walletBalance.availableBalance))
        walletBinding.tvHoldBalance.text = String.format("%sđ", UIUtils.formatLong(walletBalance.holdBalance))
    }

    fun loadTransactions() {
        presenter.run {
            this as WalletTransactionsPresenter
            // The start is fromDate taken as it is. The end is stretched to the end of toDate's
            // day, so the whole last day is included.
            val startTime = AppDateFormatter.formatTime(fromDate.time)
            val endTime = AppDateFormatter.formatTime(DateFormats.endOfDay(toDate).time)
            val paymentChannel = arguments?.getIntegerArrayList("a")
            val partners = arguments?.getIntegerArrayList("b")
            val transactionTypes = arguments?.getIntegerArrayList("c")
            //reset offset to 0
            this.totalCount = 0
            this.offset = 0
            loadTransactions(startTime, endTime, this.offset, paymentChannel, partners, transactionTypes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletBinding.filter.tvDatePicker.setOnClickListener(this)
        walletBinding.tvLogOut.setOnClickListener(this)
        walletBinding.filter.ivFilter.setOnClickListener(this)
        walletBinding.filter.tvSearch.setOnClickListener(this)
        walletBinding.tvHoldBalanceLabel.setOnClickListener(this)
        walletBinding.btnWithdraw.setOnClickListener(this)
        walletBinding.swipeLayout.setOnRefreshListener(
                TransactionsRefreshListener(this)
        )

        // Layout and adapter setup is skipped when no activity is attached. showFrames relies on
        // mAdapter being assigned here.
        with(activity) {
            this ?: return@with
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            walletBinding.recyclerView.layoutManager = layoutManager
            // The fragment itself, through Navigable, decides whether the list may fetch more
            // pages.
            walletBinding.recyclerView.pagingListener = this@WalletTransactionFragment
            ContextCompat.getDrawable(this, R.drawable.line_divider_1dp)?.run {
                val dividerDecoration = DividerDecoration(this, this@WalletTransactionFragment.resources.getDimensionPixelOffset(R.dimen.margin_large))
                walletBinding.recyclerView.addItemDecoration(dividerDecoration)
            }

            mAdapter = TransactionAdapter3(
                    TransactionClickListener(this@WalletTransactionFragment))

            walletBinding.recyclerView.adapter = mAdapter
        }

        // The date label and filter badge are drawn from the current state before the first load.
        updateDateText()
        updateFilterBadge()
        applyStatusBarStyle(false)

        presenter.run {
            this as WalletTransactionsPresenter
            // Listens for wallet updates. The wallet auth request runs only when the cached "_wc"
            // entry is empty, so the lazy source is created only in that case.
            subscribeTask(walletUpdateTask, WalletTransactionsObserver(this))

            // the wallet profile is only requested when no wallet status is cached yet
            if (dataCache.preferences.getString("_wc", "").isNullOrEmpty()) {
                subscribeTask(transactionRequest.get(), AcceptAllFilter())
            }
        }

        // Runs last, after the adapter exists, so the first page has somewhere to go.
        loadTransactions()
    }

    override fun canNavigateBack(): Boolean {
        // Paging is allowed only while the presenter reports itself as active.
        return (presenter as WalletTransactionsPresenter).active
    }

    override fun navigateBack() {
        presenter.run {
            this as WalletTransactionsPresenter
            val startTime = AppDateFormatter.formatTime(fromDate.time)
            val endTime = AppDateFormatter.formatTime(DateFormats.endOfDay(toDate).time)
            val paymentChannel = arguments?.getIntegerArrayList("a")
            val partners = arguments?.getIntegerArrayList("b")
            val transactionTypes = arguments?.getIntegerArrayList("c")
            // Unlike loadTransactions, this keeps the presenter's current offset, so it fetches
            // the next page with the same range and filters.
            loadTransactions(startTime, endTime, this.offset, paymentChannel, partners, transactionTypes)
        }
    }

    override fun isNavigationEnabled(): Boolean {
        val transactionPresenter = presenter as WalletTransactionsPresenter
        // Returns true once every item is loaded. For example, offset 40 and totalCount 40 gives
        // true, while offset 20 gives false.
        return transactionPresenter.offset >= transactionPresenter.totalCount
    }

    override fun hideLoading() {
        super<BaseViewFragment>.hideLoading()
        // Stops the pull-to-refresh spinner together with the base loading indicator.
        walletBinding.swipeLayout.isRefreshing = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_withdraw -> {
                // The available balance goes to the withdraw screen under "a", with byte 1 under
                // "b". A RESULT_OK reply comes back as REQUEST_OPEN_FORM.
                walletBalance?.run {
                    val intent = Intent(activity, WithdrawActivity::class.java).apply {
                        putExtra("a", availableBalance)
                        putExtra("b", 1.toByte())
                    }
                    startActivityForResult(intent, REQUEST_OPEN_FORM)
                }
            }

            R.id.tv_log_out -> {
                activity?.run {
                    if (this.isFinishing) return@run

                    // Does nothing while the activity is finishing. The existing dialog is shown
                    // again rather than rebuilt, and WalletCacheClearListener handles the
                    // confirming answer.
                    if (dialog != null) {
                        if (!dialog!!.isShowing) dialog?.show()
                    } else {
                        val alertBuilder = ConfirmDialog.AlertDialogBuilder(this)
                        alertBuilder.setTitle(R.string.fd_log_out)
                        alertBuilder.setMessage(R.string.fd_msg_logout_confirmation)
                        alertBuilder.setPositiveButton(R.string.fd_yes)
                        alertBuilder.listener = WalletCacheClearListener(this@WalletTransactionFragment)
                        alertBuilder.setNegativeButton(R.string.fd_no)
                        dialog = alertBuilder.create()
                        dialog!!.show()
                    }
                }
            }

            R.id.tv_date_picker -> {
                val now = System.currentTimeMillis()
                // The calendar allows 60 days back (2 × 30 days) and 29 days ahead of now, and it
                // opens with the current range preselected.
                val minDate = Date(now - 2 * 30 * 24 * 3600000L)
                val maxDate = Date(now + 1 * 29 * 24 * 3600000L)
                startActivityForResult(
                        CalendarActivity.createIntent(requireContext(), minDate, maxDate, fromDate, toDate),
                        REQUEST_PICK_DAY
                )
            }

            R.id.iv_filter -> {
                val intent = Intent(requireContext(), WalletWrapperActivity::class.java).apply {
                    putExtra("fragment_clazz", WalletFilterFragment::class.java.name)
                    // The whole current arguments bundle is sent under "param". The bundle
                    // returned under REQUEST_FILTER_LIST replaces it.
                    putExtra("param", arguments)
                }

                startActivityForResult(intent, REQUEST_FILTER_LIST)
            }

            R.id.tv_search -> {
                WalletWrapperActivity.start(requireActivity(), SearchTransactionFragment::class.java)
            }

            R.id.tv_hold_balance_label,
            R.id.tv_hold_balance_label_image -> {
                // The tip drops down directly under the hold-balance image. Because it is
                // focusable and outside-touchable, a touch outside closes it.
                val anchor = walletBinding.tvHoldBalanceLabelImage
                if (activity != null) {
                    val popup = TipPopupWindow(anchor.context)
                    popup.attachContent(LayoutInflater.from(popup.context)
                            .inflate(R.layout.wallet_hold_label_tip, popup.binding.content, false))

                    val contentView = View.inflate(popup.context, R.layout.wallet_hold_label_tip, null)
                    popup.setContent(contentView)
                    popup.isOutsideTouchable = true
                    popup.isFocusable = true
                    tipPopup = popup
                    popup.showAsDropDown(anchor, 0, 0)
                }
            }
        }
    }

    override fun showFrames(frames: ArrayList<Transaction>?, append: Boolean) {
        if (append) {
            mAdapter.run {
                if (frames != null) {
                    items.addAll(frames)
                    // The inserted range starts at the old size. For example, 20 existing items
                    // plus 10 new ones notify an insert at position 20 of 10 items.
                    notifyItemRangeInserted(items.size - frames.size, frames.size)
                }
            }
        } else {
            mAdapter.run {
                items.clear()
                if (frames != null) {
                    items.addAll(frames)
                }
                notifyDataSetChanged()
            }
            // The empty view is updated only on a full replace, so appended pages never hide or
            // show it.
            walletBinding.emptyView.isVisible = (frames == null || frames.isEmpty())
        }
    }

    override fun createPresenter(): BasePresenter<*> {
        val presenter = WalletTransactionsPresenter(this)
        val component = ComponentHolder.getInstance(requireActivity()).component
        component as ComponentImpl
        presenter.apply {
            // The three wallet tasks each take their own object from overviewSourceProvider. The
            // update stream also needs the component's local store.
            getWalletBalanceTask = WalletBalanceTask(component.overviewSourceProvider.get())
            getWalletTransactionTask = WalletTransactionSource(component.overviewSourceProvider.get())
            walletUpdateTask = WalletTransactionStream(
                    component.overviewSourceProvider.get(),
                    Objects.requireNonNull(component.component.localStore, "Cannot return null from a non-@Nullable component method"))
            // requireNonNull throws a NullPointerException with this message if the component
            // returns null.
            dataCache = Objects.requireNonNull(component.component.configProvider, "Cannot return null from a non-@Nullable component method")
            // DoubleCheck.lazy runs each provider at most once, on the first get(), and caches the
            // result.
            balanceRequest = DoubleCheck.lazy(javax.inject.Provider { component.component.localStore as WalletDatabaseManager })
            transactionRequest = DoubleCheck.lazy(javax.inject.Provider { WalletAuthSource(component.walletAuthRepositoryProvider.get()) })
        }
        return presenter
    }

    override fun showCount(totalCount: Int) {
        // Combines the total-balance label with totalCount formatted into the fd_number_branches
        // string.
        val mixedFormat = String.format("%s (%s)", getString(R.string.wallet_total_balance), getString(R.string.fd_number_branches, totalCount.toString()))
        walletBinding.tvBalanceLabel.text = mixedFormat
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for every request.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_OPEN_FORM -> {
                    (presenter as WalletTransactionsPresenter).loadWalletBalance()
                    loadTransactions()
                }
                REQUEST_PICK_DAY -> {
                    fromDate = data.getSerializableExtra("current_day_from") as Date
                    toDate = data.getSerializableExtra("current_day_to") as Date
                    updateDateText()
                    loadTransactions()
                }
                REQUEST_FILTER_LIST -> {
                    // The returned extras become the new arguments, so the badge and every later
                    // load read the new filter lists.
                    arguments = data.extras
                    updateFilterBadge()
                    // Setting refreshing first makes showProgress skip the base progress indicator
                    // during this reload.
                    walletBinding.swipeLayout.isRefreshing = true
                    loadTransactions()
                }
            }
        }
    }

    override fun showProgress(visible: Boolean) {
        // While pull-to-refresh is active, its spinner stands in for the base progress indicator.
        if (!walletBinding.swipeLayout.isRefreshing) super.showProgress(visible)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return WalletTransactionBinding.inflate(inflater, parent, false)
    }

    companion object {
        /**
         * These codes tell apart the three results handled in onActivityResult.
         */
        private const val REQUEST_OPEN_FORM = 0X0B
        private const val REQUEST_PICK_DAY = 0x1005
        private const val REQUEST_FILTER_LIST = 0x1009
    }

}
