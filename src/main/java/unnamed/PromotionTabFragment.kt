/*
 * Runs the promotion screen. It builds its layout binding by hand, adds three status tabs titled
 * from tabTitleResIds, and keeps PromotionHistoryFragment children in the fragment_promotion
 * container, each tagged with its tab's title string. selectedTabIndex links these parts: it picks
 * the tag used to find the current child, decides whether the date filter is visible, and is saved
 * and restored across recreation. Filter taps open a calendar activity or a creator popup, and
 * their results are written into the current history fragment, which then reloads or re-filters.
 * Network work goes through PromotionTabPresenter tasks, and showCollectionInvitations fills a
 * horizontal card list with at most three invitations.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionTabPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion.SelectPromotionActivity
import com.dornelia.foody.nowmerchant.view.SeaTabLayout
import java.util.Date

class PromotionTabFragment : DropdownFilterFragment<TabPromotionBinding, PromotionTabPresenter>(), PromotionTabView, View.OnClickListener, ViewEventListener {

    companion object {
        /**
         * Array order sets both the tab order and the fragment tags, so index 0, 1 and 2 here
         * match tab positions 0, 1 and 2 and the indices used by selectedTabIndex, updateTabCount
         * and updateDateFilter.
         */
        @JvmField
        val tabTitleResIds = intArrayOf(R.string.fd_promotion_status_active, R.string.fd_promotion_status_pending, R.string.fd_promotion_status_expired)

        /**
         * Static entry point that only forwards its arguments to the owner's showTabFragment.
         */
        fun showStatusFragment(owner: PromotionTabFragment, fragment: Fragment?, currentFragment: Fragment?, status: Byte, tag: String) = owner.showTabFragment(fragment, currentFragment, status, tag)
    }

    /**
     * Index into tabTitleResIds, expected to be 0 to 2. findPromotionListFragment and onClick use
     * it to build a fragment tag, so a value outside that range throws when indexing the array.
     */
    var selectedTabIndex = 0

    /**
     * Reuses a child fragment when one is passed in. Otherwise it creates a history fragment whose
     * "promotion_status" argument is the given byte and adds it under the given tag, so a later
     * findFragmentByTag with that tag finds it.
     */
    fun showTabFragment(fragment: Fragment?, currentFragment: Fragment?, status: Byte, tag: String) {
        if (fragment == null) {
            val newFragment = PromotionHistoryFragment().apply {
                arguments = bundleOf("promotion_status" to status)
            }
            addFragment(newFragment, currentFragment, R.id.fragment_promotion, tag)
        } else {
            showFragment(fragment, currentFragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Key "a" must match the key read in onCreate.
        outState.putInt("a", selectedTabIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored before onViewCreated runs, so the initial tab selection and fragment lookup
            // there use the saved index. Without a saved bundle the index stays 0.
            selectedTabIndex = savedInstanceState.getInt("a", 0)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabPromotionBinding {
        val view = inflater.inflate(R.layout.fragment_tab_promotion, container, false)
        // missingId always holds the ID that is about to be looked up. When a lookup returns null,
        // return@missingView leaves the run block, and the code after it reports that ID.
        var missingId = R.id.app_bar_layout
        run missingView@{
            val appBarLayout = view.findViewById<AppBarLayout>(missingId) ?: return@missingView
            missingId = R.id.choose_creator
            val chooseCreatorView = view.findViewById<View>(missingId) ?: return@missingView
            val chooseCreator = CreatorFilterBinding.bind(chooseCreatorView)
            missingId = R.id.container_collection_cards
            val containerCollectionCards = view.findViewById<ConstraintLayout>(missingId) ?: return@missingView
            missingId = R.id.container_create
            val containerCreate = view.findViewById<RelativeLayout>(missingId) ?: return@missingView
            missingId = R.id.date_picker
            val datePickerView = view.findViewById<View>(missingId) ?: return@missingView

            // The date picker is an included layout with its own required children
            val datePickerRoot = datePickerView as FrameLayout
            var datePickerMissingId = R.id.iv_tick
            // The included date picker tracks its own missing ID and throws straight away, because
            // its children are looked up inside datePickerView rather than the root view.
            val ivTick = datePickerView.findViewById<ImageView>(datePickerMissingId)
            val tvFilterText = if (ivTick != null) {
                datePickerMissingId = R.id.tv_filter_text
                datePickerView.findViewById<TextView>(datePickerMissingId)
            } else null
            if (ivTick == null || tvFilterText == null) {
                val resourceName = datePickerView.resources.getResourceName(datePickerMissingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The FrameLayout root is passed twice, once as the binding root and once as
            // flFilterRoot, which receives clicks and filter styling.
            val datePicker = DateFilterBinding(datePickerRoot, datePickerRoot, ivTick, tvFilterText)

            // The cast requires the inflated root to be a CoordinatorLayout. Any other root type
            // throws ClassCastException rather than the missing-view error.
            val rootLayout = view as CoordinatorLayout
            missingId = R.id.fragment_promotion
            val fragmentPromotion = view.findViewById<FrameLayout>(missingId) ?: return@missingView
            missingId = R.id.ll_layout_root
            val llLayoutRoot = view.findViewById<LinearLayout>(missingId) ?: return@missingView
            missingId = R.id.promotion_tab_titles
            val promotionTabTitles = view.findViewById<SeaTabLayout>(missingId) ?: return@missingView
            missingId = R.id.recycler_cards
            val recyclerCards = view.findViewById<RecyclerView>(missingId) ?: return@missingView
            missingId = R.id.tab_divider
            val tabDivider = view.findViewById<View>(missingId) ?: return@missingView
            missingId = R.id.tv_create
            val tvCreate = view.findViewById<RobotoTextView>(missingId) ?: return@missingView
            missingId = R.id.tv_description
            val tvDescription = view.findViewById<TextView>(missingId) ?: return@missingView
            missingId = R.id.tv_how_it_work
            val tvHowItWork = view.findViewById<TextView>(missingId) ?: return@missingView
            missingId = R.id.tv_label
            val tvLabel = view.findViewById<RobotoTextView>(missingId) ?: return@missingView
            missingId = R.id.tv_view_more
            val tvViewMore = view.findViewById<TextView>(missingId) ?: return@missingView
            // Reached only when every lookup succeeded. The return leaves inflateBinding directly,
            // which skips the throw that follows.
            return TabPromotionBinding(rootLayout, appBarLayout, chooseCreator, containerCollectionCards,
                    containerCreate, datePicker, rootLayout, fragmentPromotion, llLayoutRoot,
                    promotionTabTitles, recyclerCards, tabDivider, tvCreate, tvDescription,
                    tvHowItWork, tvLabel, tvViewMore)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): PromotionTabPresenter {
        // Dependencies are injected before the presenter is returned, so fields such as dataCache
        // and the tasks are filled before any later use in onViewCreated.
        val promotionTabPresenter = PromotionTabPresenter(this)
        FoodyApp.getInstance().userComponent.inject(promotionTabPresenter)
        return promotionTabPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag holds the selected creator filter value as an Int. onClick casts it with "as
        // Int", so it must be set before the creator filter can be tapped. It starts at 0, the
        // value of the all-creator item.
        binding.chooseCreator.tvFilterText.tag = 0
        binding.chooseCreator.tvFilterText.text = getString(R.string.fd_all_creator)

        // The how-it-works link is shown only when the presenter has a non-empty collection URL,
        // which the click handler later opens.
        binding.tvHowItWork.visibility = if (presenter.getCollectionUrl().isEmpty()) View.GONE else View.VISIBLE

        // Each tab gets a custom text view so that counts can be appended later
        val tabLayout = binding.promotionTabTitles
        val titles = ArrayList<String>(tabTitleResIds.size)
        for (resId in tabTitleResIds) {
            titles.add(tabLayout.context.getString(resId))
        }
        for (title in titles) {
            val rootView = LayoutInflater.from(tabLayout.context).inflate(R.layout.view_normal_tab, null, false)
                    ?: throw NullPointerException("rootView")
            // The custom TextView kept on each tab is the view that updateTabCount later casts and
            // rewrites with a count.
            val tabView = rootView as TextView
            val tabBinding = ViewNormalTabBinding(tabView, tabView)
            val tab = tabLayout.newTab()
            tabBinding.tabTitle.text = title
            tab.customView = tabBinding.root
            tabLayout.addTab(tab)
        }
        binding.promotionTabTitles.addOnTabSelectedListener(TabSelectionListener4(this))

        // Flag 0x20 enables creating promotions
        if ((presenter.dataCache.getPermissions() and 0x20L) == 0L) {
            binding.tvCreate.visibility = View.GONE
        }
        // On first creation no child exists under the selected tab's tag, so one is added with
        // status byte 2. After recreation the child already exists and only the saved tab is
        // selected again.
        if (findPromotionListFragment() == null) {
            val newFragment = PromotionHistoryFragment().apply {
                arguments = bundleOf("promotion_status" to 2.toByte())
            }
            addFragment(newFragment, null, R.id.fragment_promotion, getString(tabTitleResIds[selectedTabIndex]))
        } else {
            binding.promotionTabTitles.getTabAt(selectedTabIndex)?.select()
        }
        // Runs after the child fragment is added or found, because the date label is read from
        // that fragment's dates.
        updateDateFilter()
        binding.datePicker.flFilterRoot.setOnClickListener(this)
        binding.chooseCreator.flFilterRoot.setOnClickListener(this)
        binding.tvViewMore.setOnClickListener(this)
        binding.tvHowItWork.setOnClickListener(this)
        binding.tvCreate.setOnClickListener(this)
        subscribeEvent(8, TabSelectionConsumer(this))

        // Request the promotion ids of the last 29 days
        val fromDate = Date(System.currentTimeMillis() - 2505600000L)
        val toDate = Date()
        val promotionIdListTask = presenter.promotionListTask
        val restaurantId = presenter.dataCache.getRestaurantId()
        val fromText = AppDateFormatter.formatDate(fromDate)
        val toText = AppDateFormatter.formatDate(toDate)
        // The status bytes 1 and 4 are the same type values that updateTabCount maps to tabs 1 and
        // 2. The date strings come from AppDateFormatter, and the param must be set before execute
        // runs the task.
        promotionIdListTask.param = DiscountContract.PromotionIdListRequest(arrayListOf<Byte>(1, 4), fromText, toText, restaurantId)
        presenter.execute(presenter.promotionListTask, PromotionDiscountCallback(presenter))

        loadCollectionInvitations()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Calendar picker
            4101 -> if ((resultCode == Activity.RESULT_OK) && data != null) {
                val historyFragment = findPromotionListFragment()
                if (historyFragment != null) {
                    val dayFrom = data.getSerializableExtra("current_day_from") as Date
                    val dayTo = data.getSerializableExtra("current_day_to") as Date

                    // The new times are copied into the fragment's existing Date objects, so every
                    // holder of those references sees the new range. This must happen before
                    // requestPromotionHistory and updateDateFilter, because both read these dates.
                    historyFragment.fromDate.time = dayFrom.time
                    historyFragment.toDate.time = dayTo.time
                    historyFragment.requestPromotionHistory()
                    updateDateFilter()
                }
            }
            // Join collection
            4127 -> if ((data != null) && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
                loadCollectionInvitations()
            }
        }
    }

    fun updateDateFilter() {
        // Only the third tab (index 2) shows the date filter. On the other tabs it is hidden and
        // the label is left untouched.
        binding.datePicker.flFilterRoot.visibility = if (selectedTabIndex == 2) View.VISIBLE else View.GONE

        if (selectedTabIndex == 2) {
            val historyFragment = findPromotionListFragment()
            if (historyFragment != null) {
                val text = AppDateFormatter.formatDateRange(requireContext(), historyFragment.fromDate, historyFragment.toDate)
                // True when both ends of the chosen range fall on the same days as the fragment's
                // fromTimeMillis and toTimeMillis. This flag is passed to bindFilterText in the
                // same way the all-creator check is in updateCreatorFilter.
                val isTodayYesterday = (AppDateFormatter.isSameDayMillis(historyFragment.fromDate.time, historyFragment.fromTimeMillis)
                        && AppDateFormatter.isSameDayMillis(historyFragment.toDate.time, historyFragment.toTimeMillis))
                // The style is reset before new text is bound, so the result depends only on the
                // current state and not on an earlier highlight.
                resetFilterStyle(binding.llLayoutRoot, binding.datePicker.tvFilterText, binding.datePicker.ivTick, binding.datePicker.flFilterRoot)
                bindFilterText(binding.datePicker.tvFilterText, text, isTodayYesterday, binding.datePicker.ivTick, binding.datePicker.flFilterRoot)
            }
        }
    }

    fun updateCreatorFilter(creatorName: String, creatorStatus: Int) {
        // Returns early when the view binding is absent, so a call arriving after the view is gone
        // does nothing.
        if (!hasBinding()) {
            return
        }
        binding.chooseCreator.tvFilterText.text = creatorName
        binding.chooseCreator.tvFilterText.tag = creatorStatus
        resetFilterStyle(binding.llLayoutRoot, binding.chooseCreator.tvFilterText, binding.chooseCreator.ivTick, binding.chooseCreator.flFilterRoot)
        // The label counts as the default when the name equals the all-creator string, for example
        // after picking the first popup item.
        bindFilterText(binding.chooseCreator.tvFilterText, creatorName, getString(R.string.fd_all_creator) == creatorName, binding.chooseCreator.ivTick, binding.chooseCreator.flFilterRoot)
    }

    override fun onStatusChanged(invitation: DiscountRule) {
        presenter.trackEvent("collection_invites_main_click")
        val notificationId = invitation.notificationId

        // Opens the join screen at screen byte 3 for this invitation. Request code 4127 makes
        // onActivityResult reload invitations when the screen returns.
        val intent = Intent(requireContext(), JoinCollectionActivity::class.java).apply {
            putExtra("open_screen", 3.toByte())
            putExtra("notification id", notificationId)
        }
        startActivityForResult(intent, 4127)
    }

    fun findPromotionListFragment(): PromotionHistoryFragment? {
        // Looks the child up by the selected tab's title string, so it only finds fragments added
        // with that same tag. It returns null when nothing matches or when the match is another
        // type.
        val fragment = childFragmentManager.findFragmentByTag(getString(tabTitleResIds[selectedTabIndex]))
        return if (fragment is PromotionHistoryFragment) fragment else null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.date_picker -> {
                val fragment = childFragmentManager.findFragmentByTag(getString(tabTitleResIds[selectedTabIndex]))
                if (fragment != null) {
                    // Unlike findPromotionListFragment, this uses a hard cast, so a non-history
                    // fragment under the tag would throw here.
                    val historyFragment = fragment as PromotionHistoryFragment
                    val fromDate = historyFragment.fromDate
                    val toDate = historyFragment.toDate
                    // Selectable range: from 60 days ago until tomorrow
                    val minDate = Date(System.currentTimeMillis() - 5184000000L)
                    val maxDate = Date(System.currentTimeMillis() + 86400000L)
                    // The current fragment range is passed as the preselected dates. The result
                    // comes back through request code 4101.
                    startActivityForResult(CalendarActivity.createIntent(activity as BaseActivity<*>, minDate, maxDate, fromDate, toDate), 4101)
                }
            }
            R.id.choose_creator -> {
                val popup = filterPop
                val anchor = binding.llLayoutRoot
                val items = arrayListOf(
                        ItemConfig(getString(R.string.fd_all_creator), limit = 0),
                        ItemConfig(getString(R.string.fd_merchant), limit = 1),
                        ItemConfig(getString(R.string.fd_delivery_now), limit = 2)
                )
                // The stored limit is passed as refId, presumably so the popup can mark the
                // current choice. applySelectedStyle then highlights the creator filter while the
                // popup is open.
                val refId = binding.chooseCreator.tvFilterText.tag as Int
                popup.show(anchor, false, items, refId, R.id.tv_date_filter)
                applySelectedStyle(true, binding.llLayoutRoot, binding.chooseCreator.tvFilterText, binding.chooseCreator.ivTick, binding.chooseCreator.flFilterRoot)
            }
            R.id.tv_create -> {
                val context = activity
                if (context != null) {
                    val intent = Intent(context, SelectPromotionActivity::class.java)
                    // The activity is started only while the fragment is attached to one. The
                    // event is tracked either way.
                    context.startActivity(intent)
                }
                presenter.trackEvent("promotion_create_click")
            }
            R.id.tv_view_more -> openJoinCollection()
            R.id.tv_how_it_work -> {
                presenter.trackEvent("collection_how_it_works")
                UIUtils.openInChrome(this, presenter.getCollectionUrl())
            }
        }
    }

    fun loadCollectionInvitations() {
        // The loading indicator is shown before the task runs. The restaurant ID is set on the
        // task before execute, because the task reads it when it runs.
        presenter.view.showLoading()
        presenter.collectionTask.restaurantId = presenter.dataCache.getRestaurantId()
        presenter.execute(presenter.collectionTask, PromotionListCallback(presenter))
    }

    fun openJoinCollection() {
        startActivityForResult(Intent(activity, JoinCollectionActivity::class.java).apply {
            // Opens the join screen at screen byte 1 with the same request code as
            // onStatusChanged, so both paths reload invitations when they return.
            putExtra("open_screen", 1.toByte())
        }, 4127)
    }

    override fun onRefresh() {
        // A refresh does not reload anything here. It only opens the join collection screen.
        openJoinCollection()
    }

    override fun onItemMoved(fromPosition: Int, item: ItemConfig, toPosition: Int) {
        // The item's limit serves as both the creator tag and the status filter. For example,
        // picking the merchant item sets the tag to 1, sets tabIndex to 1, and calls
        // filterPromotionsByTab(1).
        updateCreatorFilter(item.name, item.limit)

        val selectedStatus = item.limit
        val historyFragment = findPromotionListFragment()

        if (historyFragment != null) {
            historyFragment.tabIndex = selectedStatus
            (historyFragment.presenter as PromotionHistoryPresenter).filterPromotionsByTab(selectedStatus)
        }
    }

    /**
     * Type 1 writes its count on tab 1 and type 4 on tab 2. Other types are ignored. A total of 5
     * produces "<title> (5)". The !! throws if the tab is missing.
     */
    override fun updateTabCount(type: Byte, total: Int) {
        if (type == 1.toByte()) {
            val tab = binding.promotionTabTitles.getTabAt(1)!!

            (tab.customView as TextView).text = String.format("%s (%s)", getString(tabTitleResIds[1]), total.toString())
        } else if (type == 4.toByte()) {
            val tab = binding.promotionTabTitles.getTabAt(2)!!
            (tab.customView as TextView).text = String.format("%s (%s)", getString(tabTitleResIds[2]), total.toString())
        }
    }

    override fun showCollectionInvitations(list: List<DiscountRule>) {
        val isList = list.isNotEmpty()
        binding.containerCollectionCards.visibility = if (isList) View.VISIBLE else View.GONE

        // The adapter and the decoration are set up once, on the first non-empty list. Later calls
        // reuse them, so decorations do not pile up.
        if (binding.recyclerCards.adapter == null && isList) {
            binding.recyclerCards.run {
                UIUtils.setHorizontalLayout(this, context)
                adapter = InvitationCollectionAdapter(this@PromotionTabFragment)
                addItemDecoration(MarginItemDecoration(context))
            }
        }

        val adapter = binding.recyclerCards.adapter as? InvitationCollectionAdapter
        // When no list has arrived yet, there is no adapter and this step is skipped. Once the
        // adapter exists, an empty list clears it and sets collapsed and selectable to false.
        adapter?.run {
            invitations.clear()
            // More than three invitations collapse the list to the first three. For example, five
            // give three cards with collapsed true, and exactly one gives selectable true.
            collapsed = (list.size > 3)
            if (collapsed) {
                invitations.addAll(list.take(3))
            } else {
                invitations.addAll(list)
            }
            selectable = (list.size == 1)
            notifyDataSetChanged()
        }
    }

}
