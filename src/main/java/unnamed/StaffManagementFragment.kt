/*
 * Shows the staff of one selected restaurant and lets the user add a member, open pending members,
 * switch restaurant and pull to refresh. The presenter is created and injected here; it supplies
 * the default restaurant and runs the staff tasks that loadStaffList starts. The contract
 * overrides (showCloseDates, validateInput, showLoading, hideLoading2, refreshView) update the
 * views when called. selectedRestaurant must be set in onViewCreated before any load. Every staff
 * screen is launched with request code 61441 and the restaurant picker with 6, and
 * onActivityResult reloads the list when a returned result concerns the shown restaurant.
 */
package unnamed


import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementActivity
import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity

class StaffManagementFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), CloseDateContract,
        View.OnClickListener, PositionCallback {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Restaurant whose staff is listed. It is lateinit: set in onViewCreated from the presenter's
     * dataCache and replaced by a picker result, so reading it before onViewCreated throws.
     */
    lateinit var selectedRestaurant: NamedParcelable
    /**
     * Receives this fragment as its PositionCallback, and onPositionChanged resolves positions
     * against this adapter's items.
     */
    private val staffAdapter = StaffAdapter(this)
    /**
     * Starts from AppState.loaded and is changed only by showLoading; when true the add button and
     * pending container are hidden and the partner warning is shown.
     */
    private var usePartnerMode = AppState.loaded

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_staff_management, group, false)
        // Every required child is looked up in turn; the first missing one is reported by name
        var missingId = R.id.container_pending_staff
        val containerPendingStaff = view.findViewById<FrameLayout>(R.id.container_pending_staff)
        if (containerPendingStaff != null) {
            missingId = R.id.empty_view
            val emptyView = view.findViewById<TextView>(R.id.empty_view)
            if (emptyView != null) {
                missingId = R.id.iv_add_staff
                val ivAddStaff = view.findViewById<AppCompatImageView>(R.id.iv_add_staff)
                if (ivAddStaff != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        missingId = R.id.swipe_refresh
                        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                        if (swipeRefresh != null) {
                            missingId = R.id.tv_pending_count
                            val tvPendingCount = view.findViewById<TextView>(R.id.tv_pending_count)
                            if (tvPendingCount != null) {
                                missingId = R.id.tv_restaurant_name
                                val tvRestaurantName = view.findViewById<TextView>(R.id.tv_restaurant_name)
                                if (tvRestaurantName != null) {
                                    missingId = R.id.tv_use_partner_warning
                                    val tvUsePartnerWarning =
                                            view.findViewById<TextView>(R.id.tv_use_partner_warning)
                                    if (tvUsePartnerWarning != null) {
                                        // The root view is cast to LinearLayout, so a layout with
                                        // any other root type fails here with ClassCastException.
                                        return FragmentStaffManagementBinding(view as LinearLayout,
                                                containerPendingStaff, emptyView, ivAddStaff, recyclerView,
                                                swipeRefresh, tvPendingCount, tvRestaurantName,
                                                tvUsePartnerWarning)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId was set just before the lookup that failed; for example, a missing
        // recycler_view leaves R.id.recycler_view, and its full resource name goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): BasePresenter<*> {
        // Injection runs inside apply, so the presenter is already injected when it is returned
        // and before onViewCreated reads its dataCache.
        return StaffManagementPresenter(this).apply {
            FoodyApp.AppAccessor.getInstance().userComponent.inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val defaultStore = (presenter as StaffManagementPresenter).dataCache
        // Must run before loadStaffList below, which reads this lateinit field.
        selectedRestaurant = NamedParcelable(defaultStore.restaurantId, defaultStore.restaurantName)
        (binding!! as FragmentStaffManagementBinding).run {

            tvRestaurantName.text = defaultStore.restaurantName
            with(recyclerView) {

                CommonUtils2.applyRecyclerContext(this, "", "context", this)
                adapter = staffAdapter
                addItemDecoration(StaffInfoSpacingDecoration(context))

            }
            // These three visibilities are complementary: partner mode shows only the warning,
            // otherwise only the add button and pending container show.
            ivAddStaff.visibility = if (!usePartnerMode) View.VISIBLE else View.GONE
            containerPendingStaff.visibility = if (!usePartnerMode) View.VISIBLE else View.GONE
            tvUsePartnerWarning.visibility = if (usePartnerMode) View.VISIBLE else View.GONE
            // First load for the default restaurant; the pull-to-refresh listener set below
            // repeats the same call.
            loadStaffList()

            ivAddStaff.setOnClickListener(this@StaffManagementFragment)
            tvRestaurantName.setOnClickListener(this@StaffManagementFragment)
            containerPendingStaff.setOnClickListener(this@StaffManagementFragment)
            swipeRefresh.setOnRefreshListener { loadStaffList() }
        }
    }

    override fun hideLoading2() {
        // Also stops the pull-to-refresh spinner, so a load started by a swipe or by a picker
        // result ends its indicator here.
        super.hideLoading2()
        (binding!! as FragmentStaffManagementBinding).swipeRefresh.setRefreshing(false)
    }

    override fun refreshView() {
        // Shows the progress view only when the swipe spinner is not already running; the picker
        // path turns the spinner on first, so it gets one indicator, not two.
        if ((binding!! as FragmentStaffManagementBinding).swipeRefresh.isRefreshing.not()) {
            showProgress(false)
        }
    }


    fun loadStaffList() {
        with(presenter as StaffManagementPresenter) {
            // Order matters: the repository task is subscribed first, then refreshView runs
            // through the presenter's mCallback, then the query is set, and only then is the
            // mapped staff task subscribed.
            subscribeTask(staffRepository,
                    StaffManagementObserver(this))
            val staffRestaurant = selectedRestaurant
            this.mCallback.refreshView()
            // The param is set before subscribeMappedTask below, so that task queries the current
            // restaurant; StaffGroupingFunction is passed as its mapper.
            staffTask.param = StaffContract.StaffListQuery(staffRestaurant.id)
            subscribeMappedTask(staffTask,
                    StaffManagementCallback(this),
                    StaffGroupingFunction)
        }
    }

    /**
     * On any error, hides the pending container and empties the list. Returns true only for
     * error_forbidden, which also hides the add button, and false for every other value, null
     * included.
     */
    override fun validateInput(error: String?): Boolean {
        return with(binding!! as FragmentStaffManagementBinding) {
            containerPendingStaff.visibility = View.GONE
            staffAdapter.submitItems(emptyList())
            if (error == "error_forbidden") {
                ivAddStaff.visibility = View.GONE
                true
            } else {
                false
            }
        }
    }

    override fun showCloseDates(pendingStaff: List<StaffItem>, staffItems: List<Any>) {

        (binding!! as FragmentStaffManagementBinding).apply {
            // The pending container shows only outside partner mode and with at least one pending
            // member; the count is set either way, so three pending members give "3".
            containerPendingStaff.visibility =
                    if (usePartnerMode.not() && pendingStaff.isNotEmpty()) View.VISIBLE else View.GONE
            tvPendingCount.text = pendingStaff.size.toString()
            ivAddStaff.visibility = if (usePartnerMode.not()) View.VISIBLE else View.GONE
            staffAdapter.submitItems(staffItems)
            // The empty state follows the full staff list, not the pending one.
            updateEmptyState(staffItems)
        }

    }

    override fun showLoading(enable: Boolean) {
        // Does nothing when the mode is unchanged, so repeated calls do not reset the
        // visibilities.
        if (usePartnerMode == enable) {
            return
        }
        usePartnerMode = enable
        (binding!! as FragmentStaffManagementBinding).apply {
            ivAddStaff.visibility = if (enable.not()) View.VISIBLE else View.GONE
            // Here the pending container depends on the presenter's staffList, the same list the
            // pending click handler opens.
            containerPendingStaff.visibility = if (enable.not()
                    && (presenter as StaffManagementPresenter).staffList.isNotEmpty()) View.VISIBLE else View.GONE
            tvUsePartnerWarning.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    /**
     * getOrNull and the as? cast mean that an out-of-range position or a row that is not a
     * StaffItem launches nothing.
     */
    override fun onPositionChanged(position: Int) {
        (staffAdapter.items.getOrNull(position) as? StaffItem)?.let {
            // Mode 2 for an existing member. Results return to onActivityResult under the same request code.
            StaffManagementActivity.start(this, 61441,
                    2, selectedRestaurant, it)
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            (binding!! as FragmentStaffManagementBinding).tvRestaurantName.id -> {
                // Single restaurant picker; its result comes back with request code 6
                SelectRestaurantActivity.startFromFragment(this,
                        arrayListOf(selectedRestaurant),
                        1,
                        64L,
                        getString(R.string.fd_switch_branch),
                        6)
            }

            (binding!! as FragmentStaffManagementBinding).containerPendingStaff.id -> {
                // An empty list does nothing. One member opens the staff screen in mode 3 with
                // that member. More than one opens the pending list fragment, with the restaurant
                // under "b" and the whole list under "a".
                with((presenter as StaffManagementPresenter).staffList) {
                    if (isNotEmpty()) {
                        if (size == 1) {
                            StaffManagementActivity.start(this@StaffManagementFragment,
                                    61441,
                                    3,
                                    selectedRestaurant,
                                    first())
                        } else {
                            Intent(activity, StaffManagementActivity::class.java)
                                    .apply {
                                        putExtras(bundleOf("b" to
                                                selectedRestaurant,
                                                "a" to this@with,

                                                "extra_fragment_type" to
                                                        "pending_staff_list_fragment"))
                                        // Started from the fragment, so the result is delivered to
                                        // this fragment's onActivityResult under 61441.
                                        this@StaffManagementFragment.startActivityForResult(
                                                this,
                                                61441)
                                    }
                        }
                    }
                }
            }

            (binding!! as FragmentStaffManagementBinding).ivAddStaff.id -> {
                // Mode 1 with no staff item, for adding a new member.
                StaffManagementActivity.start(this, 61441,
                        1, selectedRestaurant, null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        applyStatusBarTheme()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that are not RESULT_OK, or that have no data, are ignored for both request
        // codes.
        if (resultCode != Activity.RESULT_OK || data == null) return

        when (requestCode) {
            // Restaurant picker
            6 -> {
                val storeList = data.getParcelableArrayListExtra<NamedParcelable>("a")
                        ?: emptyList()
                // Only the first picked restaurant is used, and an empty or missing list changes
                // nothing.
                if (storeList.isNotEmpty()) {
                    val store = storeList[0]
                    // Picking the restaurant already selected does not reload.
                    if (selectedRestaurant.id != store.id) {
                        selectedRestaurant = store
                        (binding!! as FragmentStaffManagementBinding).tvRestaurantName.text =
                                selectedRestaurant.name
                        (binding!! as FragmentStaffManagementBinding).swipeRefresh.setRefreshing(true)
                        // The spinner is turned on before loading, so refreshView skips its own
                        // progress and hideLoading2 later clears the spinner.
                        loadStaffList()
                    }
                }
            }
            // Staff screen
            61441 -> {
                // Both extras are read with !!, so the staff screen's result must carry the
                // restaurant under "a" and the member under "b", or a NullPointerException is
                // thrown.
                val store = data.getParcelableExtra<NamedParcelable>("a")!!
                val staff = data.getParcelableExtra<StaffItem>("b")!!

                // Reload for the current restaurant, or when the staff member is still pending
                if (store.id == selectedRestaurant.id
                        || (presenter as StaffManagementPresenter).staffList.any {
                            it.userId == staff.userId
                        }) {
                    loadStaffList()
                }
            }
        }

    }
}
