/*
 * Shows the shop's current status and its operation-time rows in a list, and lets the user change
 * the status, open opening-time or close-date screens, or refresh through the presenter. The
 * starting status comes from the "rsaa" argument. Each later change, whether it comes from the
 * presenter, the status picker's result or a direct callback, is written into the adapter's status
 * row and then saved by setStatusResult. The activity's hasRestoredState flag decides whether a
 * declined confirmation triggers a refresh. Callbacks that touch the binding return early when the
 * fragment is not added.
 */
package unnamed


import androidx.fragment.app.FragmentTransaction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusActivity
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusPresenter
import android.content.Intent
import android.app.Activity

class RestaurantStatusFragment2 : BaseViewFragment<FragmentChangeRestaurantStatusBinding, RestaurantStatusPresenter>() ,
        RestaurantStatusView,
        FdActionBar.FdActionBarListener,
        TimePickerCallback {

    /**
     * Built once per fragment instance rather than once per view, so onViewCreated must replace
     * its items each time the view is recreated.
     */
    private val statusAdapter: RestaurantStatusAdapter = RestaurantStatusAdapter(this)

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the argument is missing. setStatusResult writes the latest status back
        // under this key, so a recreated view starts from the newest status.
        val restaurantStatus = requireArguments().getParcelable<RestaurantStatus>("rsaa")!!

        val rootView = binding!! as FragmentChangeRestaurantStatusBinding
        rootView.fdActionBar.setActionTitle(R.string.fd_shop_status)
        rootView.fdActionBar.setActionListener(this)

        // Row order is the status item first, then three operation-time rows built with 2, 1 and
        // 3.
        val listStatus = listOf(
            restaurantStatus.toImageItem(presenter!!.getRestaurantName()),
            OperationTimeItem(2),
            OperationTimeItem(1),
            OperationTimeItem(3)
        )
        statusAdapter.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(listStatus)
            adapter.notifyDataSetChanged()
        }

        rootView.recyclerView.let {
            UIUtils.setVerticalLayout(it, it.context)
            it.addItemDecoration(LineDividerDecoration(it.context))
            it.adapter = statusAdapter
        }

        rootView.swipeRefresh.apply {
            setOnRefreshListener(SwipeRefreshListener3(this@RestaurantStatusFragment2))
        }
    }

    /**
     * Clears the activity's restored-state flag before asking for the status again, so
     * onConfirmResult will not refresh a second time until the flag is set again. The cast throws
     * if the host is not a RestaurantStatusActivity or the activity is null.
     */
    fun refreshStatus() {
        (activity as RestaurantStatusActivity).apply {
            hasRestoredState = false
        }
        presenter!!.mCallback.refreshView()
        presenter!!.subscribeTask(presenter!!.restaurantStatusHelper, RestaurantStatusCallback(presenter!!))
    }

    override fun hideLoading2() {
        if (!isAdded) return
        super.hideLoading2()
        // Also stops the pull-to-refresh spinner that a swipe started.
        binding!!.swipeRefresh.isRefreshing = false
    }

    override fun refreshView() {
        if (!isAdded) return
        // showProgress(false) is skipped while the swipe spinner is active.
        if (!binding!!.swipeRefresh.isRefreshing) {
            showProgress(false)
        }
    }

    override fun createPresenter(): RestaurantStatusPresenter {
        return RestaurantStatusPresenter(this).also {
            // The presenter gets its dependencies from the user component before it is returned.
            FoodyApp.get().getUserComponent().inject(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4122 is the request code given to RestaurantStatusFragment in onHourSelected. Results that are not OK or carry
        // no data are ignored.
        if (requestCode == 4122 && resultCode == Activity.RESULT_OK && data != null && activity != null) {
            // The picker returns the new status under "rsfa"; the !! throws if that extra is
            // absent even when the result is OK.
            val newStatus = data.getParcelableExtra<RestaurantStatus>("rsfa")!!
            statusAdapter.updateItem(newStatus.toImageItem(presenter!!.getRestaurantName()))
            setStatusResult(newStatus)
        }
    }

    // Binds the views of fragment_change_restaurant_status, naming the first one that is missing
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentChangeRestaurantStatusBinding {
        val view = inflater.inflate(R.layout.fragment_change_restaurant_status, parent, false)
        // missingId is moved forward just before each lookup, so when a lookup returns null it
        // still holds that view's id. For example, a layout that lacks only the recycler view
        // throws naming R.id.recycler_view.
        var missingId = R.id.fd_action_bar
        val actionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
        if (actionBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.swipe_refresh
                val swipeRefresh = view.findViewById<VerticalSwipeToRefresh>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    // The root is cast to LinearLayout, so any other root type throws
                    // ClassCastException.
                    return FragmentChangeRestaurantStatusBinding(view as LinearLayout, actionBar, recyclerView, swipeRefresh)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    override fun onTitleClick() {
    }

    override fun onRightActionClick() {
    }

    override fun onReset() {
    }

    override fun onStatusUpdated(restaurantStatus: RestaurantStatus) {
        // With activity null, neither the adapter nor the result is updated.
        val context = activity ?: return
        // Status -1 selects the available message; every other status gets the generic success
        // message.
        ToastUtils.showShortToast(context, if (restaurantStatus.status.toInt() == -1) {R.string.fd_your_shop_is_available} else {R.string.fd_update_shop_status_success})
        statusAdapter.updateItem(restaurantStatus.toImageItem(presenter!!.getRestaurantName()))
        setStatusResult(restaurantStatus)
    }

    /**
     * A declined confirmation (false) asks for the status again only when the activity's
     * hasRestoredState is true. Confirming does nothing here, and the cast throws if the activity
     * is null.
     */
    fun onConfirmResult(result: Boolean) {
        if (!result) {
            val hasRestoredState = (activity as RestaurantStatusActivity).hasRestoredState
            if (hasRestoredState) refreshStatus()
        }
    }

    /**
     * Does the same update as onStatusUpdated but has no activity check and no toast, so
     * requireActivity in setStatusResult throws if the fragment is detached.
     */
    override fun onStatusChanged(restaurantStatus: RestaurantStatus) {
        statusAdapter.updateItem(restaurantStatus.toImageItem(presenter!!.getRestaurantName()))
        setStatusResult(restaurantStatus)
    }

    override fun onModeSelected(mode: Byte) {
        // Modes 1 and 3 open OpeningTimeFragment and mode 2 opens CloseDateFragment, each with the
        // mode as its argument. Any other mode does nothing.
        when (mode.toInt()) {
            1, 3 -> UIUtils.addFragment(
                fragment = OpeningTimeFragment().apply {
                    setArguments(Bundle().apply { putByte("otfa", mode) })
                },
                containerId = android.R.id.content,
                frm = this
            )
            2 -> UIUtils.addFragment(
                fragment = CloseDateFragment().apply {
                    setArguments(Bundle().apply { putByte("cdfa", mode) })
                },
                containerId = android.R.id.content,
                frm = this)
        }
    }

    override fun onHourSelected(position: Int) {
        if (isAdded) {
            // A missing position, or an item that is not a RestaurantStatusItem, counts as status
            // 0 and so opens the picker.
            val status = (statusAdapter.items.getOrNull(position) as? RestaurantStatusItem)?.status?.toInt() ?: 0
            // Statuses 0 and -1 open the status picker, any other status is reset directly
            if (status != 0 && status != -1) {
                presenter!!.updateRestaurantStatus(RestaurantStatus(status = -1))
            } else {
                UIUtils.addFragment(this, RestaurantStatusFragment().apply {
                    // setTargetFragment sends the picker's result back to this fragment's
                    // onActivityResult.
                    setTargetFragment(this@RestaurantStatusFragment2, 4122)
                }, android.R.id.content, null)
            }
        }
    }

    override fun onMinuteSelected(position: Int) {
        if (isAdded) {
            // Needs a status row in the list, because the non-null cast throws when none is found.
            val pausingItem = statusAdapter.items.firstOrNull { it is RestaurantStatusItem } as RestaurantStatusItem
            // The busy dialog opens only when both the busy title and the busy content are
            // non-empty; otherwise the tap does nothing.
            if (!pausingItem.busyTitle.isNullOrEmpty() && !pausingItem.busyContent.isNullOrEmpty())
                BusyOnNowDialogFragment().apply {
                    setArguments(Bundle().apply {
                        putString("vsdfa", pausingItem.busyTitle!!)
                        putString("vsdfb", pausingItem.busyContent!!)
                        putByte("shop_status", pausingItem.status)
                    })
                }.also {
                    // Added through the child fragment manager and tagged with the dialog's simple
                    // class name.
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(it, BusyOnNowDialogFragment::class.java.simpleName)
                    transaction.commit()
                }
        }
    }

    /**
     * Keeps three copies of the status in step: the app-wide profile, the "rsaa" argument read by
     * onViewCreated, and the activity result under "b". After any change the activity result is
     * RESULT_OK.
     */
    fun setStatusResult(status: RestaurantStatus) {
        AppState.profile = status
        requireArguments().putParcelable("rsaa", status)
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra("b", status) })
    }
}
