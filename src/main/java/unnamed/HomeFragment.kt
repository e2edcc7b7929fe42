/*
 * Hosts the home screen: a header with the restaurant name and status, a tab strip of tool pages,
 * and a container that shows one child page fragment at a time. onViewCreated builds one tab per
 * PageType except NOTIFICATION, starts the presenter's setting task and event subscriptions, then
 * opens the page chosen by the PUSH_NOTIFICATION_TYPE argument. showPage swaps child fragments by
 * their PageType name tag and keeps the tab strip in step. It can also move the order list to one
 * of its inner tabs. currentPage and selectedIndex are shared by showPage, the tools popup and
 * saved state, and the popup must be created in onAttach before setToolsExpanded(true) runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import com.dornelia.foody.nowmerchant.ui.tab.home.HomeTabPresenter
import com.dornelia.foody.nowmerchant.utils.PageType
import com.dornelia.foody.nowmerchant.walletservice.IWalletService

class HomeFragment : BaseViewFragment<FragmentHomeBinding, HomeTabPresenter>(), SubscriptionView {

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires; a result reaches the presenter only while the fragment is attached and
     * the result carries data.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(PassThroughIntentContract()) {
        if (isAdded && it?.data != null && isAdded) {
            (presenter as HomeTabPresenter).receiveEventFromActivity(
                childFragmentManager, it
            )
        }
    }

    /**
     * Built in onAttach; calling setToolsExpanded(true) before that throws because the lateinit
     * field is still unset.
     */
    lateinit var mToolsListPopup: ToolsListPopup

    /**
     * Page now in the container, null until the first showPage; its name is the tag used to find
     * the fragment to hide or remove, and it is saved under "current_page".
     */
    var currentPage: PageType? = null

    var hasPendingSelection = false
    /**
     * Inner order-list tab index, used as showPage's default index, so a call without an index
     * keeps the last one; a new OrderListFragment receives it under "notb".
     */
    var selectedIndex = 1

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): FragmentHomeBinding {
        // Inflated without attaching to parent; the caller decides where the root goes.
        val rootView =
            inflater.inflate(R.layout.fragment_home, parent, false)
        // Each required view is checked in turn; the last id tried names the missing one
        var missingId = R.id.fragment_container
        // The block returns from inflateBinding once every view is found; any null lookup leaves
        // the block with missingId still naming the failed id, e.g. a layout without tools_tab
        // makes the exception below name that resource.
        run {
            val fragmentContainer = rootView.findViewById<FrameLayout>(missingId) ?: return@run
            missingId = R.id.header_background
            val headerBackground = rootView.findViewById<View>(missingId) ?: return@run
            missingId = R.id.scroll_tools_guide
            val scrollToolsGuide = rootView.findViewById<View>(missingId) ?: return@run
            missingId = R.id.tools_collapse
            val toolsCollapse = rootView.findViewById<AppCompatImageView>(missingId) ?: return@run
            missingId = R.id.tools_expand
            val toolsExpand = rootView.findViewById<AppCompatImageView>(missingId) ?: return@run
            missingId = R.id.tools_grid_group
            val toolsGridGroup = rootView.findViewById<Group>(missingId) ?: return@run
            missingId = R.id.tools_tab
            val toolsTab = rootView.findViewById<TabLayout>(missingId) ?: return@run
            missingId = R.id.tools_tab_group
            val toolsTabGroup = rootView.findViewById<Group>(missingId) ?: return@run
            missingId = R.id.tools_text
            val toolsText = rootView.findViewById<RobotoTextView>(missingId) ?: return@run
            missingId = R.id.tv_restaurant_name
            val tvRestaurantName = rootView.findViewById<RobotoTextView>(missingId) ?: return@run
            missingId = R.id.tv_restaurant_status
            val tvRestaurantStatus = rootView.findViewById<RobotoTextView>(missingId) ?: return@run
            // The root must be a ConstraintLayout, otherwise this cast throws.
            return FragmentHomeBinding(
                rootView as ConstraintLayout,
                fragmentContainer,
                headerBackground,
                scrollToolsGuide,
                toolsCollapse,
                toolsExpand,
                toolsGridGroup,
                toolsTab,
                toolsTabGroup,
                toolsText,
                tvRestaurantName,
                tvRestaurantStatus
            )
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mToolsListPopup = ToolsListPopup(context, object : ToolsListPopup.ToolSelectionListener {

            // Collapses the tools grid before switching, so the strip is visible again when the
            // new page shows.
            override fun onToolSelected(pageType: PageType) {
                setToolsExpanded(false)
                showPage(pageType)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!! as FragmentHomeBinding).toolsTab.apply() {
            // Tabs follow enum order, and each tab's tag holds its PageType so showPage can find
            // the matching tab later.
            PageType.values().forEach {
                if (it == PageType.NOTIFICATION) {
                    return@forEach
                }
                val page = ToolButtonBinding.inflate(layoutInflater, null, false).apply() {
                    button.text = getString(it.titleResId)
                }
                newTab().apply {
                    customView = page.button
                    tag = it
                    // Only the first tab added is selected, because tabCount is 0 just for that
                    // call.
                    addTab(this, tabCount == 0)
                }
            }
            // Added after the tabs, so selecting the first tab during setup does not reach this
            // listener.
            addOnTabSelectedListener(TabSelectionListener3(this@HomeFragment))
        }
        (binding!! as FragmentHomeBinding).toolsExpand.setOnClickListener(ClickDelegate(this))
        (binding!! as FragmentHomeBinding).toolsCollapse.setOnClickListener(ToolsPopupClickListener(this))

        (binding!! as FragmentHomeBinding).tvRestaurantName.text =
            (presenter as HomeTabPresenter).dataCache.restaurantName
        refreshRestaurantStatus(true)
        val homePresenter = presenter as HomeTabPresenter
        // The request parameter is set on the shared task before subscribing, so the call uses the
        // cached restaurant id.
        homePresenter.subscribeTask(homePresenter.getSettingTask.apply {
            param = RestaurantIdRequest(homePresenter.dataCache.restaurantId)
        }, HomeTabSettingCallback(homePresenter))
        subscribeEvent(7, RefreshConsumer(this))
        subscribeEvent(10, HomeRestaurantConsumer(this))
        subscribeEvent(19, ResultConsumer(this))
        subscribeEvent(20, HomeTabRefreshConsumer(this))
        subscribeEvent(21, ResultConsumer2(this))
        // A restored screen keeps its child pages, so the page they last showed is restored too.
        savedInstanceState?.let { currentPage = it.getSerializable("current_page") as PageType? }
        // With no arguments or no key, the subject is null or 1 and falls to the else branch.
        // Codes 4, 8 and 2 choose an inner order tab. 11 forces the order page with the current
        // selectedIndex, and 16 forces inner tab 0.
        when (arguments?.getInt("PUSH_NOTIFICATION_TYPE", 1)) {
            4 -> showPageForNotification(4)
            8 -> showPageForNotification(8)
            2 -> showPageForNotification(2)
            11 -> showPage(PageType.ORDER, forceSwitch = true)
            16 -> showPage(PageType.ORDER, index = 0, forceSwitch = true)

            else -> showPage(PageType.ORDER)
        }

        (binding!! as FragmentHomeBinding).tvRestaurantStatus.setOnClickListener(RestaurantStatusClickListener(this))
    }

    /**
     * Maps 4 to inner tab 3, 8 to tab 2 and any other code, 2 included, to tab 1, always forcing
     * the order page.
     */
    fun showPageForNotification(pageType: Int) {
        val index = when (pageType) {
            4 -> 3
            8 -> 2
            else -> 1
        }
        showPage(PageType.ORDER, index, forceSwitch = true)
    }

    /**
     * True while home is the page shown by the home screen's pager, which keeps only that page
     * resumed.
     */
    fun isTabSelected(): Boolean = isResumed

    fun refreshRestaurantStatus(refresh: Boolean) {
        (presenter as HomeTabPresenter).statusPresenter.checkRestaurantStatus(refresh)
    }

    /**
     * selectedIndex is updated on every call, even when the page stays the same. The transaction
     * runs only when the page changes: rating, report and promotion pages are hidden so they keep
     * their state, and any other page is removed and rebuilt on the next visit.
     */
    fun showPage(pageType: PageType, index: Int = selectedIndex, forceSwitch: Boolean = false) {
        selectedIndex = index
        if (currentPage != pageType) {
            childFragmentManager
                .beginTransaction() // 트랜잭션 수행
                .apply {
                    val currentTag = currentPage?.name
                    val currentFragment = childFragmentManager.findFragmentByTag(currentTag)
                    currentFragment?.let { fragment ->
                        if (fragment is RatingFragment || fragment is ReportListFragment || fragment is PromotionTabFragment) {
                            hide(fragment)
                        } else {
                            remove(fragment)
                        }
                    }
                    val tag = pageType.name
                    // An existing fragment with this tag, such as a hidden rating page, is shown
                    // again instead of being recreated.
                    val gotoPage = childFragmentManager.findFragmentByTag(tag)
                    if (gotoPage != null) {
                        show(gotoPage)
                    } else {
                        // Branches depend on PageType ordinals, so reordering the enum changes
                        // which fragment each page gets; an ordinal with no branch, or a service
                        // lookup that returns null, adds nothing.
                        when (pageType.ordinal) {
                            0 -> {
                                val arg = Bundle()
                                arg.putInt("notb", selectedIndex)
                                arg.putInt("type_special_layout", 0)
                                OrderListFragment().apply {
                                    arguments = arg
                                }
                            }
                            1 -> {
                                (presenter as HomeTabPresenter).trackEvent("menu_tab_click")
                                val arg = Bundle()
                                arg.putBoolean(
                                    "need_update_theme",
                                    true
                                )
                                arg.putBoolean("need_show_title_bar", false)
                                ServiceLocator[IMenuModuleService::class.java]?.getMenuFragment(arg)
                            }
                            2 -> {
                                (presenter as HomeTabPresenter).trackEvent("promotion_tab_click")
                                PromotionTabFragment()
                            }

                            3 -> {
                                (presenter as HomeTabPresenter).trackEvent("ratings_open")
                                val arg = Bundle()
                                arg.putBoolean("need_update_theme", true)
                                RatingFragment().apply {
                                    arguments = arg
                                }
                            }

                            4 -> {
                                (presenter as HomeTabPresenter).trackEvent("report_open")
                                ReportListFragment()
                            }
                            5 -> StaffManagementFragment()
                            6 -> {
                                ServiceLocator[IWalletService::class.java]?.getWalletFragment()
                            }
                            8 -> {
                                val arg = Bundle()
                                arg.putBoolean("need_update_theme", true)
                                arg.putString("e", "600001")
                                WebSupportCenterFragment().apply {
                                    arguments = arg
                                }
                            }
                            else -> {
                                null
                            }
                        }?.let {
                            // Added under the page name so later calls can find it by tag.
                            add(R.id.fragment_container, it, tag)
                        }
                    }
                }
                .commit()
            // Set right after commit, which runs later, so currentPage names the new page before
            // its fragment is actually attached.
            currentPage = pageType
            // Select the corresponding tab in the toolsTab when showing a page
            (binding!! as FragmentHomeBinding).toolsTab.apply {
                // Loop through tabs to find the one that matches the current page
                for (i in 0 until tabCount) {
                    val tab = getTabAt(i)
                    // Tabs are matched by the PageType stored in their tag, not by position,
                    // because NOTIFICATION has no tab.
                    if (tab?.tag == pageType) {
                        selectTab(tab)
                        break
                    }
                }
            }
        }

        // Apply the requested order tab when the switch is forced
        if (forceSwitch && currentPage == PageType.ORDER) {
            val targetIndex = selectedIndex
            val orderListFragment =
                childFragmentManager.findFragmentByTag(PageType.ORDER.name) as? OrderListFragment
            // Acts only when the order list is attached and home is the resumed page.
            if (orderListFragment != null && orderListFragment.isAdded && isTabSelected()) {
                selectedIndex = targetIndex
                // The inner tab is selected only while the order list is resumed and its binding
                // is in use; refreshTab runs either way.
                if (orderListFragment.isResumed) {
                    (orderListFragment.binding!! as FragmentTabOrderBinding).tabOrders.getTabAt(targetIndex)
                        ?.apply {
                            select()
                        }
                }
                orderListFragment.refreshTab(selectedIndex)
            }
        }
    }

    /**
     * Does nothing when no order list fragment is attached.
     */
    fun updateOrderFragment(profile: RestaurantStatus) {
        val orderListFragment =
            childFragmentManager.findFragmentByTag(PageType.ORDER.name) as? OrderListFragment
        orderListFragment?.updateRestaurantStatus(profile)
    }

    override fun onTimePeriodSelected(profile: RestaurantStatus) {
        profile?.let {
            @StringRes
            val stateRes: Int
            @DrawableRes
            val icon: Int
            // Status 1 shows busy and 2 shows closed; any other value, e.g. 0, shows available.
            when (it.status.toInt()) {
                1 -> {
                    stateRes = R.string.fd_res_busy
                    icon = R.drawable.ic_status_busy
                }
                2 -> {
                    stateRes = R.string.fd_res_closed
                    icon = R.drawable.ic_status_close
                }
                else -> {
                    stateRes = R.string.fd_res_available
                    icon = R.drawable.ic_status_available
                }
            }
            (binding!! as FragmentHomeBinding).tvRestaurantStatus.apply {
                setText(stateRes)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon, 0, R.drawable.ic_arrow_right, 0
                )
            }
            // The order list also gets the new status so both views agree.
            updateOrderFragment(profile)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated when the screen is restored.
        outState.putSerializable("current_page", currentPage)
    }

    override fun onStart() {
        super.onStart()
        applyStatusBarTheme()
        // Posted, so the guide runnable runs on the main thread after onStart has returned.
        requireView().post(GuideHighlightRunnable(this))
    }

    override fun createPresenter(): HomeTabPresenter {
        // Injected before it is returned, so its dependencies are set before onViewCreated uses
        // it.
        val presenter = HomeTabPresenter(this)
        FoodyApp.instance().userComponent.inject(presenter)
        return presenter
    }

    override fun onDataChanged() {
        (presenter as HomeTabPresenter).apply {
            updateOrderFragment(AppState.profile)
        }
    }

    fun setToolsExpanded(isExpanded: Boolean) {
        (binding!! as FragmentHomeBinding).toolsTabGroup.visibility = if (isExpanded) View.INVISIBLE else View.VISIBLE
        (binding!! as FragmentHomeBinding).toolsGridGroup.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (!isExpanded) {
            // Collapsing does not dismiss the popup here.
            return
        }
        val anchorView = (binding!! as FragmentHomeBinding).headerBackground
        val tools = PageType.values().filter { pageType ->
            pageType != PageType.NOTIFICATION
        }
        val windowRect = Rect()
        anchorView.getWindowVisibleDisplayFrame(windowRect)
        val viewRect = Rect()
        anchorView.getGlobalVisibleRect(viewRect)
        mToolsListPopup.apply {
            selectedPage = currentPage
            adapter.tools = tools
            adapter.notifyDataSetChanged()
            // Fills the visible window below the header, e.g. a window bottom of 2000 and a header
            // bottom of 400 give a 1600 px popup.
            height = windowRect.bottom - viewRect.bottom
            setTouchInterceptor(OutsideTouchListener(this))
            showAsDropDown(anchorView, 0, 0)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
