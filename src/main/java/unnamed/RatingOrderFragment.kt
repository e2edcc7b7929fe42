/*
 * Shows a paged list of order ratings with rating summaries, filtered by date period, star level
 * and review type through dropdown popups. The three filter indices are kept here and turned into
 * bytes for the presenter's loadFeedbackList. reloadRatings restarts paging from cursor 0, and
 * navigateBack asks for the next page. Pages come back through onItemsLoaded, which replaces the
 * adapter's list or appends to it. Row actions open reply, order detail, support or voucher
 * screens, and onActivityResult patches the matching row by copying the list, replacing one entry
 * and resubmitting the copy.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.VoucherActivity
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity
import com.dornelia.foody.nowmerchant.ui.rating.order.RatingOrderPresenter
import com.dornelia.foody.nowmerchant.ui.rating.order.adapter.RatingListAdapter
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingActivity
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity
import com.dornelia.foody.nowmerchant.utils.userpermission.UserPermissionPresenter
import com.dornelia.foody.nowmerchant.R

class RatingOrderFragment :
    DropdownFilterFragment<FragmentRatingOrderBinding, RatingOrderPresenter>(),
    ListActionCallback,
    View.OnClickListener,
    JoinCollectionListener,
    PrintStatusCallback,
    ItemMoveListener,
    RatingListListener,
    Navigable {

    /**
     * Index into dateOptions, where 0 (DEFAULT_INDEX) is all time. The presenter receives it as
     * dateFilter + 1, so index 1 (last 7 days) is sent as period 2. onViewCreated sets it again.
     */
    private var dateFilter: Int = 1
    /**
     * Position in the ratings popup: 0 is all, and 1 to 5 stand for 5 stars down to 1 star.
     */
    private var ratingFilter: Int = 0
    /**
     * Index into reviewOptions; the entry's limit is what gets sent to the presenter, not the
     * index itself.
     */
    private var reviewsFilter: Int = 0

    /**
     * Read from the fragment arguments in onViewCreated; when true, onResume applies the status
     * bar theme.
     */
    private var needUpdateTheme: Boolean = false

    /**
     * Positions must match dateFilter values; only the first entry carries a second label.
     */
    private val dateOptions by createLazy {
        listOf(
            ItemConfig(getString(R.string.fd_all), getString(R.string.fd_all_time)),
            ItemConfig(getString(R.string.fd_last_7_days)),
            ItemConfig(getString(R.string.fd_last_30_days)),
            ItemConfig(getString(R.string.fd_last_3_months))
        )
    }

    /**
     * Each limit is the review filter code sent with a request; here the limits happen to equal
     * the positions 0 to 4.
     */
    val reviewOptions: List<ItemConfig> by createLazy {
        listOf(
            ItemConfig(getString(R.string.fd_all), getString(R.string.fd_reviews), limit = 0),
            ItemConfig(getString(R.string.fd_with_comment), limit = 1),
            ItemConfig(getString(R.string.fd_published), limit = 2),
            ItemConfig(getString(R.string.fd_deleted), limit = 3),
            ItemConfig(getString(R.string.fd_sent_voucher), limit = 4)
        )
    }

    private val permissionPresenter by createLazy {
        UserPermissionPresenter(this)
    }

    /**
     * Row picked last through onProgressChanged. Voucher results and onCollectionJoined read it
     * later, so it must still point at the same row when those run.
     */
    private var selectedPosition: Int = DEFAULT_INDEX
    lateinit var adapter: RatingListAdapter
    /**
     * Kept so that onDestroyView can dismiss the dialog.
     */
    var actionDialog: BottomOptionDialog? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRatingOrderBinding {
        return FragmentRatingOrderBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): RatingOrderPresenter {
        // Dependencies are injected into the presenter from the app's user component before it is
        // handed back.
        return RatingOrderPresenter(this).also {
            FoodyApp.getInstance().userComponent.inject(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside NewHomeActivity the list starts at last 7 days (index 1); anywhere else it starts
        // at last 30 days (index 2).
        dateFilter = if (activity is NewHomeActivity) 1 else 2

        binding!!.also { view ->

            val dateText = view.containerFilter.tvDatePicker.tvFilterText
            // Both start values are valid indices. Index 1 gets black text and any other index
            // gets orange.
            val dateOption = dateOptions[dateFilter]
            dateText.text = dateOption.displayName
            if (dateFilter == 1) {
                dateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            } else {
                dateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
            }

            with(view.recyclerView) {
                // The fragment's adapter property is set first and the RecyclerView then uses that
                // same instance. The fragment is passed as both listeners and is also set as the
                // paging listener.
                this@RatingOrderFragment.adapter =
                    RatingListAdapter(this, activity, this@RatingOrderFragment, this@RatingOrderFragment)
                adapter = this@RatingOrderFragment.adapter
                UIUtils.setVerticalLayout(this, context)
                addItemDecoration(SpacingDecoration(context))
                pagingListener = this@RatingOrderFragment
            }

            view.containerFilter.tvRatingsPicker.tvFilterText.setText(R.string.fd_ratings)
            view.containerFilter.tvReviewsPicker.tvFilterText.setText(R.string.fd_reviews)

            view.containerFilter.tvDatePicker.flFilterRoot.setOnClickListener(this)
            view.containerFilter.tvRatingsPicker.flFilterRoot.setOnClickListener(this)
            view.containerFilter.tvReviewsPicker.flFilterRoot.setOnClickListener(this)

            view.swipeLayout.setOnRefreshListener(RefreshListener2(this))
        }

        // The summary request and the first page are both started here.
        loadFeedbackSummary()
        needUpdateTheme = arguments?.getBoolean("need_update_theme", false) ?: false
    }

    fun loadFeedbackSummary() {
        with(presenter!!) {
            // The restaurant id is copied from dataCache before subscribing, so the summary task
            // asks for the current restaurant.
            ratingSubmitTask.restaurantId = dataCache.restaurantId
            subscribeTask(ratingSubmitTask, RatingOrderListCallback(this))
        }
        // Starts the list load right away, without waiting for the summary result.
        reloadRatings()
    }

    /**
     * Fills the period summary only when a date period is chosen; for all time the view is hidden
     * in onItemMoved. The type is dateFilter + 1, so last 30 days (2) looks up type 3. If the
     * presenter has no summary of that type, the view keeps its old values.
     */
    fun showRatingSummary() {
        if (dateFilter != DEFAULT_INDEX) {
            val ratingType = (dateFilter + 1).toByte()
            presenter!!.findRatingByType(ratingType)?.also { data ->
                binding!!.summaryRatingRange.also {
                    it.updateSummary(data.avgRating, data.totalRating, ratingType)
                }
            }
        }
    }

    /**
     * Sets loading and resets the cursor and endReached before the request, so the result is a
     * first page that replaces the list. For example, dateFilter 1, ratingFilter 2 and
     * reviewsFilter 1 give period 2, star 104 and filter 1.
     */
    fun reloadRatings() {
        val period = (dateFilter + 1).toByte()
        // Rating filter positions map to star categories 105 (5 stars) down to 101 (1 star)
        val star = when (ratingFilter) {
            1 -> 105
            2 -> 104
            3 -> 103
            4 -> 102
            5 -> 101
            else -> 0
        }.toByte()
        // Sends the entry's limit; with the current options this equals reviewsFilter.
        val filter = reviewOptions[reviewsFilter].limit.toByte()

        presenter!!.also { ratingPresenter ->
            with(ratingPresenter) {
                loading = true
                nextCursor = 0
                endReached = false
                loadFeedbackList(period, star, filter)
            }
        }
    }

    override fun onDestroyView() {
        // Dismisses any open action dialog before the view goes, so it does not outlive the view.
        actionDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Ignores clicks once the fragment is detached.
        if (isAdded && v != null) {
            when (v.id) {
                R.id.tv_date_picker, R.id.tv_ratings_picker, R.id.tv_reviews_picker -> {

                    // True only for the ratings picker while the date filter is all time. In that
                    // case the popup shows counts from the all-time summary (type 1); for other
                    // periods it shows the star labels alone.
                    val isDateFilter = v.id == R.id.tv_ratings_picker && dateFilter == DEFAULT_INDEX

                    val popup = filterPop
                    // The popup receives the anchor, the count flag, the option list, the
                    // currently selected index and the clicked view id.
                    popup.show(
                        binding!!.containerFilter.lyFilterRoot,
                        isDateFilter,
                        when (v.id) {

                            R.id.tv_date_picker -> {
                                dateOptions
                            }
                            R.id.tv_ratings_picker -> {
                                mutableListOf<ItemConfig>().apply {
                                    // Per-star totals from the all-time summary, or an empty list
                                    // when there is none.
                                    val ratingDetail =
                                        presenter!!.findRatingByType(1)?.ratingsByStar.orEmpty()

                                    add(
                                        ItemConfig(
                                            getString(R.string.fd_all),
                                            getString(R.string.fd_ratings),
                                            if (isDateFilter)
                                                presenter!!.findRatingByType(1)?.totalRating
                                                    ?: 0
                                            else
                                                0
                                        )
                                    )
                                    // Adds five entries after "All", from 5 stars down to 1 star.
                                    // On the first pass size is 1, so the 5-star entry reads its
                                    // count from category 105.
                                    for (i in 5 downTo 1) {
                                        if (isDateFilter) {
                                            val starText = resources.getQuantityString(R.plurals.fd_rating_star, i, i)
                                            // The next entry's position selects the star category, 105 first
                                            val starCategory = when (size) {
                                                1 -> 105
                                                2 -> 104
                                                3 -> 103
                                                4 -> 102
                                                5 -> 101
                                                else -> 0
                                            }
                                            // A star category with no entry in the breakdown shows
                                            // 0.
                                            val total =
                                                ratingDetail.firstOrNull { it.star.toInt() == starCategory }?.totalRating
                                                    ?: 0
                                            add(
                                                ItemConfig(
                                                    starText,
                                                    count = total
                                                )
                                            )
                                        } else {
                                            add(
                                                ItemConfig(
                                                    resources.getQuantityString(R.plurals.fd_rating_star, i, i)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            R.id.tv_reviews_picker -> reviewOptions
                            else -> listOf()
                        },
                        when (v.id) {
                            R.id.tv_date_picker -> dateFilter
                            R.id.tv_ratings_picker -> ratingFilter
                            R.id.tv_reviews_picker -> reviewsFilter
                            else -> 0
                        },
                        v.id
                    )

                    // Marks the clicked picker as selected and turns its arrow up while the popup
                    // is open; onItemMoved restores the style through resetFilterStyle.
                    applySelectedStyle(
                        true,
                        binding!!.containerFilter.lyFilterRoot,
                        v.findViewById<TextView>(R.id.tv_filter_text),
                        v.findViewById<ImageView>(R.id.iv_tick),
                        v
                    )
                    v.findViewById<TextView>(R.id.tv_filter_text).also {
                        it.isSelected = true
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_dropdown_arrow_up,
                            0
                        )
                    }
                }
            }
        }
    }

    override fun onProgressChanged(position: Int, isCheck: Boolean, itemId: Int) {
        // Stores the row so that later voucher handling targets it, tracks the click, then fetches
        // the user's permissions.
        selectedPosition = position
        trackRatingEvent(position, false)
        permissionPresenter.fetchUserPermission()
    }

    override fun onCancelled(position: Int) {
        // Opens the support center for the row's order. Positions outside the list do nothing.
        adapter.currentList.getOrNull(position)?.also { data ->
            SupportCenterActivity.start(
                requireActivity(),
                data.orderCode,
                data.bottomData?.foodyServiceId,
                "600005"
            )
        }
    }

    /**
     * With driver rating enabled, returns view_voucher when the voucher status is 1 and
     * send_voucher otherwise. It returns null when the feature is off, and trackRatingEvent then
     * leaves the key out.
     */
    private fun getVoucherAction(data: RatingBaseData): String? =
        if (presenter!!.isDriverRatingEnabled() && data.bottomData?.sendVoucherStatus == 1) {
            "view_voucher"
        } else if (presenter!!.isDriverRatingEnabled()) {
            "send_voucher"
        } else {
            null
        }

    /**
     * Sends an impression event when isShowing is true and a voucher click otherwise. The rating
     * category 105 to 101 becomes 5 to 1 stars, and any other value becomes 0.
     */
    fun trackRatingEvent(position: Int, isShowing: Boolean) {
        adapter.currentList.getOrNull(position)?.also { data ->
            val rating = when (data.head.ratingLevel.toInt()) {
                105 -> 5f
                104 -> 4f
                103 -> 3f
                102 -> 2f
                101 -> 1f
                else -> 0f
            }
            val voucherAction = getVoucherAction(data)
            val bundle = Bundle().apply {
                putString("review_id", data.id.toString())
                putString("order_id", data.orderCode.toString())
                putFloat("review_rating", rating)
                if (voucherAction != null) {
                    putString("voucher_action", voucherAction)
                }
                // location is the row's position in the adapter list.
                putInt("location", position)
            }
            val event = if (isShowing) {
                TrackingEntity("impression", "foody_merchant_ratings", "merchant", "review")
            } else {
                TrackingEntity("click", "foody_merchant_ratings", "merchant", "voucher_cta")
            }
            presenter!!.analyticsHelper.openDialog("ratings_track", event, bundle)
        }
    }

    override fun onRetry(position: Int) {
        // Marks the row read first, then opens order detail only if the order code is non-empty;
        // the result comes back under REQUEST_ORDER_DETAIL.
        collapseRatingAt(position)
        adapter.currentList.getOrNull(position)?.also { data ->
            if (!data.orderCode.isNullOrEmpty()) {
                NewOrderDetailActivity.Companion.startForResult(this, data.orderCode, REQUEST_ORDER_DETAIL)
            }
        }
    }

    override fun showCount(count: Int) {
        // The count is used as a list position, so the row at that index is tracked as an
        // impression.
        trackRatingEvent(count, true)
    }

    override fun showMessage(str: String, isError: Boolean) {
        ToastUtils.showToastText(context, str)
    }

    override fun hideLoading2() {
        super.hideLoading2()
        // Also stops the swipe-refresh spinner.
        binding!!.swipeLayout.isRefreshing = false
    }

    override fun refreshView() {
        // Shows the full progress indicator only when the load was not started by a swipe, so two
        // indicators never show at once.
        if (!binding!!.swipeLayout.isRefreshing) {
            showProgress(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a view event on every resume, not only the first.
        presenter!!.analyticsHelper.openDialog("ratings_track", TrackingEntity("view", "foody_merchant_ratings"), Bundle())
        if (needUpdateTheme) {
            applyStatusBarTheme()
        }
    }

    /**
     * Reports whether a page request is in flight.
     */
    override fun canNavigateBack(): Boolean = presenter!!.loading

    override fun onRetry() {
        showSummaryRating()
    }

    /**
     * Does nothing when detached. A deletable row gets a single delete option; any other row gets
     * edit and delete. The row position is kept only as the tag of the dialog's list view.
     */
    override fun onStateChanged(position: Int, canDelete: Boolean) {
        if (isAdded) {
            val popupCallBack = ReplyActionClickListener2(this)
            val operations = if (canDelete) {
                listOf(
                    IconStyle(R.drawable.ic_delete_black, R.string.fd_delete)
                )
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

            actionDialog = BottomOptionDialog(
                requireContext(), OptionListAdapter(popupCallBack).apply {
                    setOptions(operations)
                }
            ).apply {
                recyclerView.tag = position
                show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK, or that carry no intent, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_VOUCHER -> {
                    // -1 means the result has no voucher extra. Otherwise the row at
                    // selectedPosition is updated by its order code.
                    val voucherSent = data.getIntExtra("voucher_result", -1)
                    if (voucherSent != -1) {

                        adapter.updateItemReply(
                            adapter.currentList.getOrNull(selectedPosition)?.orderCode,
                            voucherSent
                        )
                    }
                }

                REQUEST_REPLY_RATING -> {
                    val rating = data.getParcelableExtra<RatingBaseData>("a")

                    adapter.run {
                        rating?.merchantReply?.also { reply ->
                            val index = currentList.indexOfFirst { it.id == reply.id }

                            // indexOfFirst gives -1 when nothing matches, so this check skips the
                            // update in that case.
                            if (index in 0 until currentList.size) {
                                submitList(
                                    ArrayList<RatingBaseData>().also { list ->
                                        list.addAll(currentList)
                                        // Replaces the row with the returned rating and marks it
                                        // as replied; a new list is submitted rather than changing
                                        // currentList.
                                        list[index] = rating.copy()
                                        list[index].bottomData?.isHasReply = true
                                    })
                            }
                        }
                    }
                }

                REQUEST_ORDER_DETAIL -> {
                    // The order id defaults to an empty string, which matches no row.
                    val orderID = data.getStringExtra("_a") ?: ""
                    val rating = data.getParcelableExtra<RatingBaseData>("_g")

                    adapter.run {
                        if (rating != null) {
                            val index = currentList.indexOfFirst { it.orderCode == orderID }

                            if (index in 0 until currentList.size) {
                                submitList(
                                    ArrayList<RatingBaseData>().also { list ->
                                        list.addAll(currentList)
                                        // Only the merchant reply is taken from the result; the
                                        // rest of the row stays. isHasReply follows whether the
                                        // reply content is non-empty.
                                        list[index] =
                                            list[index].copy(
                                                merchantReply = rating.merchantReply
                                            )
                                        list[index].bottomData?.isHasReply =
                                            !rating.merchantReply.content.isNullOrEmpty()
                                    })
                            }
                        }
                    }

                    // Applied after the reply update and keyed by the same order id.
                    val voucherSent = data.getIntExtra("voucher_result", -1)
                    if (voucherSent != -1) {
                        adapter.updateItemReply(
                            data.getStringExtra("_a") ?: "",
                            voucherSent
                        )
                    }
                }
            }
        }
    }

    /**
     * This loads the next page from the presenter's current cursor without resetting it. The
     * loading check allows only one request in flight. The rating byte here is the star category
     * for ratingFilter, as in reloadRatings.
     */
    override fun navigateBack() {
        presenter!!.also { ratingPresenter ->
            with(ratingPresenter) {
                val period = (dateFilter + 1).toByte()
                // 106 - ratingFilter gives the same category as the table in reloadRatings; for
                // example, 2 gives 104, and 0 gives 0.
                val rating = (if (ratingFilter in 1..5) 106 - ratingFilter else 0).toByte()
                val total = reviewOptions[reviewsFilter].limit.toByte()

                if (!loading) {
                    loading = true
                    loadFeedbackList(period, rating, total)
                }
            }
        }
    }

    override fun onCollectionJoined() {
        // With driver rating enabled, a row whose voucher status is 1 opens its existing voucher
        // by voucher id and rating id. Other rows start the send flow by order code, and rows
        // without an order code do nothing.
        if (presenter!!.isDriverRatingEnabled()) {
            adapter.currentList.getOrNull(selectedPosition)?.also { data ->
                val bottomData = data.bottomData
                if (bottomData != null && bottomData.sendVoucherStatus == 1) {
                    VoucherActivity.startForVoucher(
                        context,
                        bottomData.voucherId,
                        data.id
                    )
                } else {
                    data.orderCode?.also { orderCode ->
                        VoucherActivity.startFromFragment(this, orderCode)
                    }
                }
            }
        } else {
            // Without the feature, a dialog explains that the voucher action is not permitted.
            val context = requireContext()
            val builder = ConfirmDialog.AlertDialogBuilder(context)
            builder.setTitle(R.string.voucher_error_permission_forbidden_title)
            builder.message = context.getString(R.string.voucher_error_permission_forbidden_content)
            builder.setPositiveButton(R.string.fd_ok)
            builder.build().show()
        }
    }

    /**
     * The item whose id equals feedbackId loses its reply content and is deselected.
     */
    override fun onReplyDeleted(feedbackId: Long) {
        adapter.run {
            val index = currentList.indexOfFirst { it.id == feedbackId }

            if (index in 0 until currentList.size) {
                submitList(
                    ArrayList<RatingBaseData>().also { list ->
                        list.addAll(currentList)
                        val data = list[index]
                        // Keeps the other reply fields and clears only the content. The new list
                        // makes the adapter redraw the row, and isHasReply is set false.
                        list[index] = data.copy(
                            merchantReply = data.merchantReply.copy(content = null)
                        )
                        list[index].bottomData?.isHasReply = false
                    })
            }
        }
    }

    /**
     * The list reloads only when the chosen index differs from the current one, but the picker
     * style is reset and rebound on every call.
     */
    override fun onItemMoved(id: Int, option: ItemConfig, position: Int) {
        if (isAdded) {
            if (id == R.id.tv_date_picker) {
                if (dateFilter != position) {
                    dateFilter = position

                    // The all-time choice hides the period summary and its divider; any other
                    // period shows them and refreshes them from the presenter.
                    if (position == DEFAULT_INDEX) {
                        binding!!.dividerCenter.visibility = View.GONE
                        binding!!.summaryRatingRange.visibility = View.GONE
                    } else {
                        binding!!.dividerCenter.visibility = View.VISIBLE
                        binding!!.summaryRatingRange.visibility = View.VISIBLE
                        showRatingSummary()
                    }

                    reloadRatings()
                }
                with(binding!!.containerFilter) {
                    resetFilterStyle(
                        lyFilterRoot,
                        tvDatePicker.tvFilterText,
                        tvDatePicker.ivTick,
                        tvDatePicker.flFilterRoot
                    )
                    // For the date picker, index 1 is passed as true; the other two pickers pass
                    // true for index 0.
                    bindFilterText(
                        tvDatePicker.tvFilterText,
                        option.name,
                        position == 1,
                        tvDatePicker.ivTick,
                        tvDatePicker.flFilterRoot
                    )
                }

            } else if (id == R.id.tv_ratings_picker) {
                if (ratingFilter != position) {
                    ratingFilter = position
                    reloadRatings()
                }
                with(binding!!.containerFilter) {
                    resetFilterStyle(
                        lyFilterRoot,
                        tvRatingsPicker.tvFilterText,
                        tvRatingsPicker.ivTick,
                        tvRatingsPicker.flFilterRoot
                    )
                    bindFilterText(
                        tvRatingsPicker.tvFilterText,
                        option.name,
                        position == 0,
                        tvRatingsPicker.ivTick,
                        tvRatingsPicker.flFilterRoot
                    )
                }
            } else if (id == R.id.tv_reviews_picker) {
                if (reviewsFilter != position) {
                    reviewsFilter = position
                    reloadRatings()
                }
                with(binding!!.containerFilter) {
                    resetFilterStyle(
                        lyFilterRoot,
                        tvReviewsPicker.tvFilterText,
                        tvReviewsPicker.ivTick,
                        tvReviewsPicker.flFilterRoot
                    )
                    bindFilterText(
                        tvReviewsPicker.tvFilterText,
                        option.name,
                        position == 0,
                        tvReviewsPicker.ivTick,
                        tvReviewsPicker.flFilterRoot
                    )
                }
            }
        }
    }

    /**
     * Reports whether the presenter has reached the last page.
     */
    override fun isNavigationEnabled(): Boolean = presenter!!.endReached

    companion object {

        /**
         * Position 0 in every filter is the "All" option.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Request codes tell the screen results apart in onActivityResult.
         */
        private const val REQUEST_ORDER_DETAIL = 9
        private const val REQUEST_REPLY_RATING = 17
        private const val REQUEST_VOUCHER = 20
    }

    override fun onItemsUpdated(i: Int, photos: MutableList<PhotoRef>, parent: Int) {
        // Marks the row read before opening the photo preview.
        collapseRatingAt(i)

        val urls: ArrayList<String> = photos.mapTo(ArrayList(photos.size)) { it.url }

        val tag = ImagePreviewFragment::class.java.simpleName
        val shown = childFragmentManager.findFragmentByTag(tag)
        // Opens the preview only when there are URLs and no preview with this tag is already
        // visible. Its arguments are the URL list under "a" and the parent index under "b".
        if (urls.isNotEmpty() && !(shown != null && shown.isVisible)) {
            val viewer = ImagePreviewFragment()
            viewer.arguments = Bundle().apply {
                putStringArrayList("a", urls)
                putInt("b", parent)
            }
            // commitAllowingStateLoss lets the transaction go through even after the fragment's
            // state is saved.
            childFragmentManager.beginTransaction()
                .add(viewer, tag)
                .commitAllowingStateLoss()
        }
    }

    private fun showSummaryRating() {
        // Acts only when an all-time summary exists with at least one rating. It then shows the
        // filter bar, both summaries and the parent RatingFragment's tab layout, and expands the
        // app bar. The cast requires the parent to be a RatingFragment.
        val data = presenter!!.findRatingByType(1)
        if (data != null && data.totalRating > 0) {
            with(binding!!) {
                containerFilter.lyFilterRoot.visibility = View.VISIBLE
                containerRatingSummary.visibility = View.VISIBLE
                summaryRatingAll.updateSummary(
                    data.avgRating,
                    data.totalRating,
                    1
                )
                showRatingSummary()
                appBarLayout.setExpanded(true, true)

                (parentFragment as RatingFragment).binding!!.tabLayout.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onError(position: Int) {
        // Marks the row read, then opens the reply screen, whose result comes back under
        // REQUEST_REPLY_RATING.
        collapseRatingAt(position)
        adapter.currentList.getOrNull(position)?.also { data ->
            ReplyRatingActivity.start(this, data, REQUEST_REPLY_RATING)
        }
    }

    /**
     * Acts only on an existing unread row: the list is copied and that row is swapped for a copy
     * with isRead set. Read rows and positions outside the list cause no resubmission.
     */
    fun collapseRatingAt(position: Int) {
        adapter.run {

            val rating = currentList.getOrNull(position)
            if (rating != null && !rating.isRead) {
                submitList(
                    ArrayList<RatingBaseData>().also { list ->
                        list.clear()
                        list.addAll(currentList)
                        val newData = list[position]
                        list[position] = newData.copy(isRead = true)
                    }
                )
            }
        }
    }

    override fun onItemsLoaded(items: List<RatingBaseData>, pendingCount: Int, isLoadMore: Boolean) {
        // A load-more page is appended after the current rows. A first page replaces the list, or
        // shows the empty view when it has no items.
        if (isLoadMore) {
            with(adapter) {
                submitList(ArrayList<RatingBaseData>().also { list ->
                    list.addAll(currentList)
                    list.addAll(items)
                })
            }
        } else if (items.isNotEmpty()) {
            adapter.submitList(items)
            hideEmptyView()

        } else {
            adapter.submitList(emptyList())
            showEmptyView()
        }
    }
}
