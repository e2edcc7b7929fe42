/*
 * Shows the account's stores in a tabbed list and switches to one after a confirmation dialog. It
 * runs in one of two modes set by jumpToHome, which onCreate reads from saved state or arguments.
 * With jumpToHome set, the bar shows a choose-shop title, the navigation button opens the map
 * screen and the right action logs out; otherwise the navigation button goes back and the right
 * action opens the map screen. The presenter is injected when it is created and started in
 * onViewCreated. dismissPrompt redraws the list from the presenter's data for the selected tab,
 * and setPrinterConnected shows or hides the add controls through actionHidden.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter
import com.dornelia.foody.nowmerchant.ui.login.LoginActivity
import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantActivity

class SwitchStoreFragment : BaseViewFragment<SwitchStoreBinding, SwitchStorePresenter>(),
    SwitchStoreView,
    FdActionBar.FdActionBarListener,
    ActionBarHost,
    View.OnClickListener {

    companion object {
        const val INITIAL_TAB = 0

        /**
         * Tags map-screen launches so that onActivityResult reloads only results coming back from
         * them.
         */
        private const val REQUEST_CODE_MAP = 275
    }

    /**
     * Created once per fragment instance, with this fragment as the callback that receives row
     * indexes in onItemClick.
     */
    val staffAdapter = StaffListAdapter(this)

    override fun createPresenter(): SwitchStorePresenter {
        return SwitchStorePresenter(this).apply {
            // Injection runs inside apply, so the presenter's dependencies are set before anything
            // can call it.
            FoodyApp.getInstance2().appComponent.inject(this)
        }
    }

    /**
     * Starts from AppState.notificationsEnabled and is then changed only by setPrinterConnected;
     * while true, the add button and the action container stay hidden.
     */
    private var actionHidden = AppState.notificationsEnabled

    /**
     * Tab order matters: dismissPrompt maps positions 0, 1 and 2 to its three presenter lists.
     */
    private val tabTitleResIds = intArrayOf(
            R.string.fd_staff_active,
            R.string.fd_staff_inactive,
            R.string.fd_staff_pending
    )

    private var jumpToHome: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over arguments, so a recreated fragment keeps its mode; if
        // the key is missing, the mode is false.
        val state = savedInstanceState ?: arguments
        if (state != null) {
            jumpToHome = state.getBoolean("jump2home", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("jump2home", jumpToHome)
    }

    /**
     * Looks up the required views one at a time, moving missingId forward before each lookup. For
     * example, if the action bar is found but btn_request_access is not, the thrown message names
     * btn_request_access.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SwitchStoreBinding {
        val view = inflater.inflate(R.layout.activity_switch_store, container, false)
        // id of the first required view that is missing
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar: FdActionBar? = view.findViewById(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_request_access
            val btnRequestAccess: Button? = view.findViewById(R.id.btn_request_access)
            if (btnRequestAccess != null) {
                missingId = R.id.container_action
                val containerAction: FrameLayout? = view.findViewById(R.id.container_action)
                if (containerAction != null) {
                    missingId = R.id.empty_view
                    val emptyView: TextView? = view.findViewById(R.id.empty_view)
                    if (emptyView != null) {
                        missingId = R.id.recycler_view
                        val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
                        if (recyclerView != null) {
                            missingId = R.id.shadow_line
                            val shadowLine: View? = view.findViewById(R.id.shadow_line)
                            if (shadowLine != null) {
                                missingId = R.id.tab_layout
                                val tabLayout: TabLayout? = view.findViewById(R.id.tab_layout)
                                if (tabLayout != null) {
                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type throws ClassCastException here.
                                    return SwitchStoreBinding(view as ConstraintLayout, actionBar, btnRequestAccess,
                                            containerAction, emptyView, recyclerView, shadowLine, tabLayout)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = staffAdapter
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The default divider is replaced only when the drawable resolves; otherwise the
            // platform's divider stays.
            ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
        }

        if (jumpToHome) {
            binding.actionBar.apply {
                hideNavAndShiftTitle()
                setActionTitle(R.string.fd_choose_shop)
            }
        } else {
            binding.actionBar.apply {
                setActionImg(R.drawable.ic_add)
                // In switch-branch mode the right action layout is always hidden, and only the
                // button is shown or hidden, based on actionHidden.
                rightActionLayout.visibility = View.GONE
                if (actionHidden) {
                    rightActionButton.visibility = View.GONE
                } else {
                    showRightAction()
                }
                setActionTitle(R.string.fd_switch_branch)
            }
        }

        // The request-access container appears only in jumpToHome mode while the action is not
        // hidden.
        binding.containerAction.isVisible = jumpToHome && !actionHidden

        tabTitleResIds.forEach {
            binding.apply {
                tabLayout.addTab(tabLayout.newTab().setText(it))
            }
        }

        binding.apply {
            // The listener is attached after the tabs are added, so the first tab's automatic
            // selection is not passed to TabSelectionHandler.
            tabLayout.addOnTabSelectedListener(TabSelectionHandler(this@SwitchStoreFragment))

            actionBar.apply {
                this.setActionListener(this@SwitchStoreFragment)
            }

            btnRequestAccess.setOnClickListener(this@SwitchStoreFragment)
        }

        subscribeEvent(6, StoreEventConsumer(this))

        // Runs last because both loads report back into the binding and the adapter, which must
        // already be set up.
        presenter.apply {
            loadRestaurants()
            execute(mGetGlobalSettingTask, SwitchStoreCallback(this))
        }
    }

    var confirmDialog: ConfirmDialog? = null

    override fun onItemClick(index: Int) {
        // Clicks that arrive while the fragment is inactive are dropped.
        if (!isActive) {
            return
        }

        val store = staffAdapter.getRestaurant(index) ?: return

        // A store that uses the partner app gets a warning dialog and no switch confirmation.
        if (store.isUsePartnerApp) {
            parentFragmentManager.beginTransaction()
                    .add(PartnerWarningDialogFragment(), null)
                    .commit()
            return
        }

        // rebuilt each time so the confirmation applies to the shop just selected
        val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                .apply {
                    title = getString(R.string.fd_choose_shop)
                    message = getString(R.string.fd_msg_select_shop_confirmation)
                    positiveText = getString(R.string.fd_yes)
                    // The tapped index is handed to the listener, so the switch that is confirmed
                    // applies to that row.
                    positiveListener = SwitchStoreConfirmListener(this@SwitchStoreFragment, index)
                    negativeText = getString(R.string.fd_no)
                }

        // Kept in a field so onDestroyView can dismiss a dialog that is still open.
        confirmDialog = builder.build()
        confirmDialog?.show()
    }

    override fun dismissPrompt() {
        val tabLayout = binding.tabLayout

        //update store in tab
        val fetchedStore = when (tabLayout.selectedTabPosition) {
            0 -> presenter.allStores
            1 -> presenter.sortedStores
            2 -> presenter.sortedBlockedStores
            else -> {
                listOf()
            }
        }

        // The emptyView visibility checked below is whatever this call leaves.
        updateEmptyState(fetchedStore)
        val restaurantId = presenter.getRestaurantId()
        val isMultiRestaurant = presenter.dataCache.isMultiRestaurant()
        staffAdapter.apply {
            this.selectedId = restaurantId
            this.highlightEnabled = isMultiRestaurant
            // The list is replaced in place and redrawn in full, with no item diffing.
            restaurants.clear()
            restaurants.addAll(fetchedStore)
            notifyDataSetChanged()
        }

        // Tabs are hidden only when the presenter has no stores at all, not when just the current
        // tab is empty.
        tabLayout.isVisible = !presenter.isStoreListEmpty()
        binding.apply {
            if (emptyView.visibility == View.VISIBLE) {
                // One message is for an account with no shops; the other is for a tab with nothing
                // to show.
                emptyView.text = if (presenter.isStoreListEmpty()) {
                    getString(R.string.fd_no_shop_under_account)
                } else {
                    getString(R.string.fd_no_merchants)
                }
            }
        }
    }

    override fun onDestroyView() {
        confirmDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onTitleClick() {
    }

    override fun onNavClick() {
        // In jumpToHome mode there is no screen to go back to, so the navigation button opens the
        // map screen instead.
        if (jumpToHome) {
            MapRestaurantActivity.start(this, REQUEST_CODE_MAP)
        } else {
            UIUtils.handleBackPress(this)
        }
    }

    override fun onRightActionClick() {
        if (jumpToHome) {
            presenter.apply {
                // Logs out first, then replaces the current activity with LoginActivity and turns
                // off the transition animation.
                logoutEventHandler.value
                        .logout(view)
            }

            requireActivity().apply {
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(0, 0)

                finish()
            }
        } else {
            MapRestaurantActivity.start(this, REQUEST_CODE_MAP)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results for other request codes leave the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_MAP)
            presenter.loadRestaurants()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_request_access -> {
                MapRestaurantActivity.start(this, REQUEST_CODE_MAP)
            }
        }
    }

    override fun showPrinterSetup() {
        // In jumpToHome mode, home opens with check_migration_status set to true; otherwise the
        // activity finishes with RESULT_OK and a "b" extra set to true.
        if (jumpToHome) {
            Bundle().apply {
                putBoolean("check_migration_status", true)
            }.also {
                HomeNavigator2.openHome(requireActivity(), it)
            }
        } else {
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().putExtra("b", true))
                finish()
            }
        }
    }

    override fun setPrinterConnected(connected: Boolean) {
        // Does nothing if the state is unchanged, so repeated reports don't touch the views.
        if (actionHidden == connected) {
            return
        }

        actionHidden = connected

        // In jumpToHome mode the right action button is left unchanged, and only the container
        // follows the new state.
        if (!jumpToHome) {
            if (connected) {
                binding.actionBar.rightActionButton.visibility = View.GONE
            } else {
                binding.actionBar.showRightAction()
            }
        }
        binding.containerAction.isVisible = jumpToHome && !connected
    }
}
