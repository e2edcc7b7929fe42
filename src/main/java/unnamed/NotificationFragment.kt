/*
 * Shows three notification categories in a list with unread badges, opens a category's screen for
 * a result, and keeps the counts fresh. refreshUnreadCount asks the presenter's task for counts.
 * showItems applies a list of counts to the adapter rows and reports the total to a GuideFragment
 * parent. openNotificationType and onActivityResult share request code 4108, and several paths
 * clear one bit of the "_h" preference. The presenter's dataCache and notificationTask must be set
 * before onViewCreated, clearBadgeFlag or refreshUnreadCount run, since each dereferences them
 * with !!.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.notification.NotificationPresenter
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationActivity
import java.io.Serializable

class NotificationFragment : BaseViewFragment<FragmentNotificationBinding, NotificationPresenter>(), ItemsListView, View.OnClickListener,
    PositionListener2 {
    /**
     * The fragment passes itself to the adapter as its PositionListener2; onPositionChanged below
     * is that implementation.
     */
    @JvmField
    val adapter = NotificationTypeAdapter(this)
    override fun onPositionChanged(position: Int) {
        // getOrNull turns an out-of-range position into a no-op, and a row whose type is null
        // opens nothing.
        val notificationType = adapter.notificationTypes.getOrNull(position)
        notificationType?.type?.let {
            openNotificationType(it)
        }
    }

    override fun showItems(unreadList: List<UnreadCountInfo>) {
        // copy the unread counts onto the matching types and refresh only the changed rows
        adapter.notificationTypes.forEachIndexed { index, item ->
            val unreadCount = unreadList.firstOrNull { it.type == item.type }?.unreadCount ?: 0
            // A type missing from unreadList counts as 0, and with duplicates the first entry
            // wins. For example, rows 1, 2, 3 and list [(2,5)] set row 2 to 5 and rows 1 and 3 to
            // 0, notifying only rows whose value really changed.
            if (item.unreadCount != unreadCount) {
                item.unreadCount = unreadCount
                adapter.notifyItemChanged(index)
            }
        }
        val parent = parentFragment
        if (parent is GuideFragment) {
            // The total sums every entry in unreadList, including types with no row here, so
            // [(2,5),(4,1)] gives 6.
            parent.showEmptyState(unreadList.sumOf { it.unreadCount })
        }
    }

    override fun createPresenter(): NotificationPresenter {
        // The user component injects into the presenter before it is returned, so the base class
        // only receives an injected instance.
        return NotificationPresenter(this).apply {
            FoodyApp.appAccessor.instance.userComponent.inject(this)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationBinding {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        // missingId follows the lookup in progress, so the exception names the first absent view:
        // fd_action_bar if the action bar is missing, otherwise recycler_view.
        var missingId = R.id.fd_action_bar
        val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
        if (fdActionBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                // The cast requires the layout root to be a ConstraintLayout; the binding holds
                // the root and both found views.
                return FragmentNotificationBinding(view as ConstraintLayout, fdActionBar, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) { // view is being shown
            // Coming back into view re-requests counts and clears the flag; becoming hidden does
            // nothing.
            refreshUnreadCount()
            clearBadgeFlag()
        }
    }

    fun openNotificationType(type: Byte) {
        // Only types 1, 2 and 3 open a screen. Any other byte, such as 0, is ignored entirely,
        // including the analytics call.
        if (type == 1.toByte() ||
            type == 3.toByte() ||
            type == 2.toByte()
        ) {
            val intent = Intent(context, NotificationActivity::class.java)
            // the type is passed as a Serializable extra
            val boxedType: Serializable = type
            intent.putExtra("nla", boxedType)
            intent.putExtra(
                "notification_page_type",
                1
            )
            // 4108 is the code onActivityResult checks, so the two must stay equal.
            startActivityForResult(intent, 4108)

            val presenter = presenter as NotificationPresenter
            // After the launch, each type reports its own event name through the presenter's
            // analyticsHelper.
            when (type) {
                1.toByte() -> {
                    presenter.analyticsHelper.onCancel("now_announcement_check")
                }
                3.toByte() -> {
                    presenter.analyticsHelper.onCancel("notification_menu_click")
                }
                2.toByte() -> {
                    presenter.analyticsHelper.onCancel("notification_promo_click")
                }
            }
        }
    }

    fun refreshUnreadCount() {
        val presenter = presenter as NotificationPresenter
        // The request must carry the cached restaurant id before subscribeTask runs the task; a
        // null notificationTask or dataCache throws here.
        presenter.notificationTask!!.requestParam = RestaurantRequest(presenter.dataCache!!.restaurantId)
        presenter.subscribeTask(presenter.notificationTask!!, NotificationListObserver(presenter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared as soon as the view exists, before any counts arrive.
        clearBadgeFlag()

        (binding!! as FragmentNotificationBinding).fdActionBar.setActionListener(
            NotificationActionBarListener(this)
        )
        subscribeEvent(12, NotificationEventListener(this))
        (binding!! as FragmentNotificationBinding).recyclerView.run {
            setVerticalLayout(context)
            // Rows are separated by the 1dp line drawable; the !! throws if that drawable cannot
            // be loaded.
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).run {
                setDrawable(
                    ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!
                )
                addItemDecoration(this)
            }
            adapter = this@NotificationFragment.adapter
        }
        // Bundle.getByte yields 0 for a missing key, which openNotificationType ignores, so
        // arguments without "nfa" just show the list.
        arguments?.getByte("nfa")?.let {
            openNotificationType(it)
        }
        // The three types are seeded with zero counts so their rows appear before any response;
        // refreshUnreadCount below then requests the real counts.
        val notificationTypes = arrayListOf(
            UnreadCountInfo(
                1, 0
            ),
            UnreadCountInfo(
                2, 0
            ),
            UnreadCountInfo(
                3, 0
            )
        )
        // Clearing first keeps a recreated view from doubling the rows.
        adapter.notificationTypes.clear()
        if (notificationTypes.isNotEmpty()) {
            adapter.notificationTypes.addAll(notificationTypes)
        }
        adapter.notifyDataSetChanged()
        refreshUnreadCount()
    }

    override fun onClick(v: View) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // A null data Intent skips everything here, including clearing the flag.
            if (requestCode == 4108) {
                // Counts are refreshed and the result forwarded only for RESULT_OK with "nlfa"
                // true; any other result for 4108 still clears the flag.
                if (resultCode == Activity.RESULT_OK
                    && it.getBooleanExtra(
                        "nlfa", false
                    )
                ) {
                    refreshUnreadCount()
                    // pass the result on to the host activity
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("nlfa", true)
                    )
                }
                clearBadgeFlag()
            }
        }
    }

    fun clearBadgeFlag() {
        // With the mask 2.inv(), a stored 7 becomes 5 and a 5 stays 5; a missing key reads as 0
        // and is written back as 0.
        val dataCache = (presenter as NotificationPresenter).dataCache!!
        // clear bit 2 of the stored badge flags
        dataCache.prefs.getInt(
            "_h", 0
        ).let {
            dataCache.prefs.edit()
                .putInt(
                    "_h",
                    it.and(2.inv())
                )
                .apply()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
