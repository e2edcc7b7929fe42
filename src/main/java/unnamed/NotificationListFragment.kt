/*
 * Shows a paged, swipe-refreshable list of notifications for one mode (1 announcements, 2
 * promotions, 3 menu), which onCreate reads from the arguments before any view exists.
 * onViewCreated builds the views, attaches listeners and then asks the presenter to load.
 * showFilteredItems replaces the adapter's list, showItems appends a page, and showBatchResult
 * flips read flags. A tapped row opens a detail fragment or another activity depending on the mode
 * and the item's fields. Detail fragments report back through onActivityResult, which removes the
 * row or marks it read. The adapter's notifications list is the shared state: each change to it is
 * followed by the matching notify call, and most methods dereference the binding with !!.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoButton
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailActivity
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationActivity
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity
import unnamed.VerticalSwipeToRefresh

open class NotificationListFragment : BaseViewFragment<FragmentNotificationListBinding, NotificationListPresenter>(),
    NotificationView, FdActionBar.FdActionBarListener, MarkAsReadSwipeCallback.SwipeActionListener,
    PositionListener2, Navigable, View.OnClickListener {

    companion object {
        /**
         * Argument key for the mode, read as a Byte in readArguments.
         */
        private const val ARG_MODE = "nla"
        /**
         * Page size sent with every load-more request; also the bound that isNavigationEnabled
         * compares presenter.count against.
         */
        private const val NUM_OF_ELEMENT_PER_PAGE = 20
        /**
         * Target-fragment request code for NotificationListFragment2 opened from the right action
         * title; onActivityResult branches on it.
         */
        private const val REQUEST_CODE_READ_ALL_THEN_RETURN_LIST_VIEW = 15
        /**
         * Target-fragment request code for both detail fragments; their result removes the row or
         * marks it read.
         */
        private const val REQUEST_CODE_VIEW_DETAIL_THEN_MARK_AS_READ = 16
    }

    // 1: announcements, 2: promotions, 3: menu
    var mode: Byte = -1
    /**
     * Returned by canRefresh, so it enables both pull-to-refresh and the swipe-to-mark-read helper
     * in setupViews.
     */
    val refreshable: Boolean = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because setupViews, createAdapter and loadNotifications
        // all read mode.
        readArguments()
    }

    open fun readArguments() {
        val extras = arguments
        // With no arguments the mode falls back to 1. Arguments without the "nla" key give
        // getByte's default of 0, which setupViews titles as promotion and onPositionChanged
        // ignores.
        mode = if (extras == null) 1 else extras.getByte(ARG_MODE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setListeners()
        // Runs after setupViews so the adapter that the results are written into already exists.
        presenter!!.loadNotifications(mode)
    }

    /**
     * Looks each view up by id and records its id in missingId before the lookup, so a null result
     * ends in an exception naming that id. For example, a missing empty_view leaves missingId at
     * R.id.empty_view and falls through to the last throw. The footer children are searched inside
     * group_footer and tracked in missingFooterId instead.
     */
    public override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentNotificationListBinding {
        val view = inflater.inflate(R.layout.fragment_notification_list, parent, false)
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.empty_view
            val emptyView = view.findViewById<TextView>(R.id.empty_view)
            if (emptyView != null) {
                missingId = R.id.group_footer
                val groupFooter = view.findViewById<View>(R.id.group_footer)
                if (groupFooter != null) {
                    var missingFooterId = R.id.cb_select_all
                    val selectAll = groupFooter.findViewById<AppCompatCheckBox>(R.id.cb_select_all)
                    if (selectAll != null) {
                        missingFooterId = R.id.line
                        val line = groupFooter.findViewById<View>(R.id.line)
                        if (line != null) {
                            missingFooterId = R.id.line_top
                            val lineTop = groupFooter.findViewById<View>(R.id.line_top)
                            if (lineTop != null) {
                                missingFooterId = R.id.tv_delete
                                val deleteButton = groupFooter.findViewById<RobotoButton>(R.id.tv_delete)
                                if (deleteButton != null) {
                                    missingFooterId = R.id.tv_read
                                    val readButton = groupFooter.findViewById<RobotoButton>(R.id.tv_read)
                                    if (readButton != null) {
                                        // group_footer must be a ConstraintLayout or this cast
                                        // throws; the same view is passed as the footer binding's
                                        // first and last arguments.
                                        val footerRoot = groupFooter as ConstraintLayout
                                        val footer = NotificationFooterBinding(
                                            footerRoot, selectAll, line, lineTop, deleteButton, readButton, footerRoot
                                        )
                                        val recyclerView = view.findViewById<PagingRecyclerView>(R.id.recycler_view)
                                        if (recyclerView != null) {
                                            val swipeRefresh =
                                                view.findViewById<VerticalSwipeToRefresh>(R.id.swipe_refresh)
                                            if (swipeRefresh != null) {
                                                val rightActionTitle =
                                                    view.findViewById<TextView>(R.id.tv_right_action_title)
                                                if (rightActionTitle != null) {
                                                    // The inflated root must also be a ConstraintLayout
                                                    // for this cast to succeed.
                                                    return FragmentNotificationListBinding(
                                                        view as ConstraintLayout, actionBar, emptyView, footer,
                                                        recyclerView, swipeRefresh, rightActionTitle
                                                    )
                                                }
                                                // Reached only when tv_right_action_title is
                                                // missing; the throw below then names it.
                                                missingId = R.id.tv_right_action_title
                                            } else {
                                                missingId = R.id.swipe_refresh
                                            }
                                        } else {
                                            missingId = R.id.recycler_view
                                        }
                                        // Covers failures of the recycler, swipe-refresh and
                                        // right-title lookups, all resolved against the outer
                                        // view's resources.
                                        throw NullPointerException(
                                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // A missing footer child ends here, named through missingFooterId.
                    throw NullPointerException(
                        "Missing required view with ID: " + groupFooter.resources.getResourceName(missingFooterId)
                    )
                }
            }
        }
        // Reached when the action bar, the empty view or group_footer itself is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Mirrors the presenter's isActive flag, which navigateBack sets to true before it starts a
     * request.
     */
    override fun canNavigateBack(): Boolean {
        return presenter!!.isActive
    }

    public override fun isNavigationEnabled(): Boolean {
        // True only while presenter.count is below the page size: a count of 19 gives true, 20
        // gives false.
        return presenter!!.count < NUM_OF_ELEMENT_PER_PAGE
    }

    /**
     * Fetches the next page: it sets isActive first, refreshes the list task's parameters with the
     * mode's status types, merchant id, page size and current cursor, and then subscribes the task
     * with a LoadMoreObserver.
     */
    override fun navigateBack() {
        val presenter = presenter!!
        val mode = this.mode
        presenter.isActive = true
        presenter.getNotificationListTask.updateRequestParam(
            presenter.getStatusTypes(mode),
            presenter.dataCache.merchantId,
            NUM_OF_ELEMENT_PER_PAGE,
            presenter.cursor
        )
        presenter.subscribeTask(presenter.getNotificationListTask, LoadMoreObserver(presenter))
    }

    public override fun createPresenter(): NotificationListPresenter {
        val notificationListPresenter: NotificationListPresenter =
            NotificationListPresenter(this)
        // Dependencies are injected into the presenter before it is returned and used by the base
        // fragment.
        FoodyApp.getInstance().getAppComponent().inject(notificationListPresenter)
        return notificationListPresenter
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that come back without an intent are ignored, whatever their request or result
        // code.
        if (data == null) {
            return
        }
        when (requestCode) {
            // Only an OK result carrying "nelfb" true flags the host and reloads the whole list
            // for the current mode.
            REQUEST_CODE_READ_ALL_THEN_RETURN_LIST_VIEW -> if (resultCode == Activity.RESULT_OK && data.getBooleanExtra(
                    "nelfb",
                    false
                )
            ) {
                setResultUpdated()
                presenter!!.loadNotifications(mode)
            }
            REQUEST_CODE_VIEW_DETAIL_THEN_MARK_AS_READ -> {
                // The host is flagged on every detail return that has data, even when no row
                // changes afterwards.
                setResultUpdated()
                // The list is detached while the detail shows; it reloads from the server when it comes back.
                if (!hasBinding()) return
                // -1 marks a missing id; in that case nothing in the list changes.
                val notificationId: Int = data.getIntExtra("adfb", -1)
                if (notificationId != -1) {
                    when (resultCode) {
                        // Cancel removes the first row whose id matches, and OK marks that id
                        // read; an id not in the list changes nothing.
                        Activity.RESULT_CANCELED -> {
                            val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
                            if (adapter != null) {
                                val index = adapter.notifications.indexOfFirst { it.id == notificationId }
                                if (index != -1) {
                                    adapter.notifications.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                }
                            }
                        }
                        Activity.RESULT_OK -> {
                            val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
                            adapter?.updateReadState(listOf(notificationId), true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the host activity, through RESULT_OK and "nlfa" true, that notifications changed; it
     * does nothing while detached and replaces any result set earlier.
     */
    open fun setResultUpdated() {
        val hostActivity: Activity? = getActivity()
        if (hostActivity != null) {
            val resultIntent: Intent = Intent()
            resultIntent.putExtra("nlfa", true)
            hostActivity.setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    public override fun onRightActionClick() {
    }

    public override fun onNavClick() {
        handleBackPress()
    }

    public override fun onTitleClick() {
    }

    /**
     * Rebinds only the row at position, so its view is redrawn from the item's current data.
     */
    public override fun onItemReleased(position: Int) {
        val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
        adapter?.notifyItemRangeChanged(position, 1, null)
    }

    /**
     * Toggles the read state with a toast: a read item is sent 1 (unread) and an unread item 2
     * (read). NO_POSITION and out-of-range positions are ignored through the check and getOrNull.
     */
    public override fun onMarkAsRead(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
            if (adapter != null) {
                val item: Notification? = adapter.notifications.getOrNull(position)
                if (item != null) {
                    // 1 marks as unread, 2 as read
                    val readStatus: Byte = if (item.isRead) 1 else 2
                    presenter!!.updateReadStatus(arrayListOf(item.id), readStatus, true)
                }
            }
        }
    }

    public override fun showBatchResult(
        notificationIds: List<Int>,
        readStatus: Byte,
        showToast: Boolean
    ) {
        setResultUpdated()
        // Only 2 counts as read; any other value, such as 1, shows the unread message and clears
        // the flag.
        val isRead = readStatus.toInt() == 2
        val messageId: Int = if (isRead) R.string.fd_message_read
        else R.string.fd_message_unread
        if (showToast) {
            ToastUtils.showShortToast(getActivity(), messageId)
        }
        val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
        adapter?.updateReadState(notificationIds, isRead)
    }

    /**
     * An empty result hides the right action title, which is the entry point to
     * NotificationListFragment2, and shows the empty view.
     */
    public override fun showFilteredItems(notifications: List<Notification>) {
        replaceNotifications(notifications)
        if (notifications.isEmpty()) {
            binding!!.rightActionTitle.visibility = View.GONE
            showEmptyView()
        } else {
            binding!!.rightActionTitle.visibility = View.VISIBLE
            hideEmptyView()
        }
    }

    /**
     * Appends one page; an empty page is skipped so no zero-length insert is sent. With 20 rows
     * already present and 20 new ones, the list grows to 40 and the insert is reported at index 20
     * with count 20.
     */
    public override fun showItems(notifications: List<Notification>) {
        if (notifications.isEmpty()) {
            return
        }
        val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
        if (adapter != null) {
            adapter.notifications.addAll(notifications)
            adapter.notifyItemRangeInserted(
                adapter.notifications.size - notifications.size,
                notifications.size
            )
        }
    }

    /**
     * Dispatches a tap by mode; modes other than 1, 2 and 3 (for example 0) do nothing. Rows that
     * no typed branch claims fall back to handleItemAction.
     */
    public override fun onPositionChanged(position: Int) {
        val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter ?: return
        val item: Notification = adapter.notifications.getOrNull(position) ?: return
        when (mode.toInt()) {
            1 -> handleItemAction(item)
            // In promotions, notificationType 4 opens the collection detail. The read state is
            // left to that fragment's result, which returns through request code 16.
            2 -> if (item.notificationType.toInt() == 4) {
                val presenter = presenter!!
                // The analytics call is skipped when analyticsHelper is null.
                presenter.analyticsHelper?.onCancel("collection_notification_click")
                val detailFragment: CollectionDetailFragment = CollectionDetailFragment()
                val extras: Bundle = Bundle()
                // The collection detail receives the id under "notification id", while the generic
                // detail uses "adfa".
                extras.putInt("notification id", item.id)
                detailFragment.setArguments(extras)
                detailFragment.setTargetFragment(this, REQUEST_CODE_VIEW_DETAIL_THEN_MARK_AS_READ)
                UIUtils.addFragment(this, detailFragment, android.R.id.content)
            } else if (item.promotionType.toInt() in 1..4) {
                // Marked read without a toast before leaving, because this activity returns no
                // result to this fragment.
                presenter!!.updateReadStatus(arrayListOf(item.id), 2, false)
                val context = requireContext()
                val intent = Intent(context, PromotionDetailActivity::class.java)
                intent.putExtra("c", item.promotionId)
                intent.putExtra("b", item.promotionType)
                context.startActivity(intent)
            } else {
                handleItemAction(item)
            }
            // A positive templateId takes priority over dishId. Both paths mark the row read
            // first, even if the menu service isn't found and nothing opens.
            3 -> if (item.templateId > 0L) {
                presenter!!.updateReadStatus(arrayListOf(item.id), 2, false)
                val hostActivity = getActivity()
                val addToppingExtras: NotificationIntentExtras = NotificationIntentExtras(item)
                if (hostActivity != null) {
                    val service = ServiceLocator.getService(IMenuModuleService::class.java)
                    service?.startAddToppingActivity(hostActivity, addToppingExtras)
                }
            } else if (item.dishId > 0L) {
                presenter!!.updateReadStatus(arrayListOf(item.id), 2, false)
                val hostActivity = getActivity()
                val addDishExtra: PutDishIdExtra = PutDishIdExtra(item)
                if (hostActivity != null) {
                    val service = ServiceLocator.getService(IMenuModuleService::class.java)
                    service?.startAddDishActivity(hostActivity, addDishExtra)
                }
            } else {
                handleItemAction(item)
            }
        }
    }

    /**
     * Action subType 1 opens the support center and 2 opens the order detail for the action's
     * orderCode; both mark the row read first. A null action or any other subtype opens
     * NotificationDetailFragment, which defers the read change to its result.
     */
    private fun handleItemAction(item: Notification) {
        val action = item.action
        val actionType: Byte? = action?.subType
        if (actionType?.toInt() == 1) {
            presenter!!.updateReadStatus(arrayListOf(item.id), 2, false)
            SupportCenterActivity.start(requireActivity(), entry = "600006")
        } else if (actionType?.toInt() == 2) {
            presenter!!.updateReadStatus(arrayListOf(item.id), 2, false)
            // action is non-null here, because actionType was read from it and matched 2.
            NewOrderDetailActivity.start(requireActivity(), action!!.orderCode, true)
        } else {
            val detailFragment = NotificationDetailFragment()
            detailFragment.setTargetFragment(this, REQUEST_CODE_VIEW_DETAIL_THEN_MARK_AS_READ)
            val extras: Bundle = Bundle()
            extras.putInt("adfa", item.id)
            detailFragment.setArguments(extras)
            // Added without a container id, unlike the collection detail, which goes into
            // android.R.id.content.
            UIUtils.addFragment(this, detailFragment)
        }
    }

    /**
     * Only the right action title is handled. It opens NotificationListFragment2 with the current
     * mode under "nelfa", but only when the host is a NotificationActivity; its result returns
     * through request code 15.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.tv_right_action_title -> {
                val hostActivity = getActivity()
                if (hostActivity is NotificationActivity) {
                    val mode = this.mode
                    val listFragment = NotificationListFragment2()
                    listFragment.setTargetFragment(this, REQUEST_CODE_READ_ALL_THEN_RETURN_LIST_VIEW)
                    val extras = Bundle()
                    extras.putByte("nelfa", mode)
                    listFragment.setArguments(extras)
                    hostActivity.addFragment(
                        android.R.id.content,
                        listFragment,
                        NotificationListFragment2::class.java.simpleName,
                        false
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Clears and refills the adapter's list, then redraws everything. Nothing happens if
     * createAdapter returned some other adapter type.
     */
    open fun replaceNotifications(notifications: List<Notification>) {
        val adapter = binding!!.recyclerView.adapter as? NotificationListAdapter
        if (adapter != null) {
            adapter.notifications.clear()
            if (!notifications.isEmpty()) {
                adapter.notifications.addAll(notifications)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Skipped once the view is gone, and also while pull-to-refresh is spinning; otherwise it
     * calls showProgress(false).
     */
    public override fun refreshView() {
        if (!hasBinding()) {
            return
        }
        if (!binding!!.swipeRefresh.isRefreshing) {
            showProgress(false)
        }
    }

    /**
     * Stops both the base loading indicator and the pull-to-refresh spinner; the binding check
     * keeps a late call from hitting binding!!.
     */
    public override fun hideLoading() {
        if (!hasBinding()) {
            return
        }
        super<BaseViewFragment>.hideLoading()
        binding!!.swipeRefresh.setRefreshing(false)
    }

    /**
     * Titles the bar by mode: 1 announcement, 3 menu, and anything else (2, or 0 from missing
     * arguments) promotion. It also sets up the recycler with this fragment as paging listener and
     * a paging threshold of 3.
     */
    open fun setupViews() {
        val enableRefresh: Boolean = canRefresh()
        binding!!.swipeRefresh.isEnabled = enableRefresh
        val actionBar: FdActionBar = binding!!.actionBar
        actionBar.setActionListener(this)
        if (mode.toInt() == 1) {
            actionBar.setActionTitle(R.string.fd_now_announcement)
        }
        else if (mode.toInt() == 3) {
            actionBar.setActionTitle(R.string.fd_menu)
        }
        else {
            actionBar.setActionTitle(R.string.fd_promotion)
        }

        actionBar.rightActionButton.visibility = View.GONE

        val notificationList: PagingRecyclerView = binding!!.recyclerView
        notificationList.pagingListener = this
        notificationList.setThresholdToTrigger(3)
        notificationList.setLayoutManager(LinearLayoutManager(notificationList.getContext()))
        val dividerItemDecoration: DividerItemDecoration =
            DividerItemDecoration(notificationList.getContext(), DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(
            notificationList.getContext(),
            R.drawable.line_divider_1dp
        )
        // The divider drawable must resolve, or the !! throws during setup.
        dividerItemDecoration.setDrawable(drawable!!)
        notificationList.addItemDecoration(dividerItemDecoration)
        notificationList.setAdapter(createAdapter())

        // The swipe-to-mark-read helper is attached only when the list is refreshable, so
        // subclasses that disable refresh lose swipe actions as well.
        if (enableRefresh) {
            val touchDragCallback: ItemTouchHelper.Callback =
                MarkAsReadSwipeCallback(notificationList, this)
            val itemTouchDragHelper: ItemTouchHelper =
                ItemTouchHelper(touchDragCallback)
            itemTouchDragHelper.attachToRecyclerView(notificationList)
        }
    }

    /**
     * Pull-to-refresh goes through a listener wrapping this fragment, and the right action title
     * reports to onClick.
     */
    open fun setListeners() {
        binding!!.swipeRefresh
            .setOnRefreshListener(NotificationListRefreshListener(this))
        binding!!.rightActionTitle.setOnClickListener(this)
    }

    public override fun showSelectedIds(notificationIds: List<Int>) {
    }

    /**
     * Subclass hook; the default returns the refreshable field, which is always true.
     */
    open fun canRefresh(): Boolean {
        return refreshable
    }

    /**
     * Subclass hook; the other methods only act on the adapter when it is a
     * NotificationListAdapter.
     */
    open fun createAdapter(): RecyclerView.Adapter<*> {
        return NotificationListAdapter(mode, this)
    }


}
