/*
 * Runs a two-tab menu screen, dishes first and toppings second, with availability and category
 * dropdowns, and passes user actions to a MenuTabPresenter. onViewCreated builds the tabs from
 * tabTitleIds, registers MenuTabSelectListener and subscribes the global-setting task. The
 * presenter answers through showSummary, showItems, showTemplates and onItemsChanged.
 * selectedFilter holds the active list page: dropdown choices are written into its sortType,
 * filterType and menuId, and the page is asked to reload. Holiday-price data travels on the
 * tvSetHolidayPrice tag, which showSummary sets and the click handler and showTemplates read back.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.MenuContainerActivity
import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter
import com.dornelia.foody.nowmerchant.menu.ui.holiday.HolidayMenuActivity
import java.util.Objects

class MenuManagementFragment : DropdownFilterFragment<MenuManagementBinding, MenuTabPresenter>(), View.OnClickListener, VoucherTemplateListView, ItemsChangedCallback,
    FdActionBar.FdActionBarListener {

    /**
     * Finds the dish page by the tag equal to the first tab title. If there is no such child, it
     * returns a new DishListFragment that copies this fragment's arguments and is not added here,
     * so callers check isAdded before they use it.
     */
    val dishFragment: DishListFragment
        get() {
            var menuFragment =
                childFragmentManager.findFragmentByTag(getString(tabTitleIds[0])) as DishListFragment?
            if (menuFragment == null) {
                menuFragment = DishListFragment()
                menuFragment.arguments = arguments
            }
            return menuFragment
        }

    /**
     * With templates, opens HolidayMenuActivity and passes the list under "a". With an empty list,
     * it falls back to the MerchantConfig that showSummary stored on the button tag. If the tag
     * holds no config, nothing opens.
     */
    override fun showTemplates(templates: List<TypedParcelable>) {
        if (templates.isNotEmpty()) {
            val activity = requireActivity()
            val mainIntent = Intent(activity, HolidayMenuActivity::class.java)
            if (templates.isNotEmpty()) {
                mainIntent.putParcelableArrayListExtra("a", templates as ArrayList<Parcelable>)
            }
            activity.startActivity(mainIntent)
        } else {
            val summary = binding!!.tvSetHolidayPrice.tag
            if (summary is MerchantConfig) {
                val config = summary
                val activity = requireActivity()
                // showSummary only stores configs whose customPricePeriod is non-null, which the
                // !! relies on.
                val period = config.customPricePeriod!!
                // Both bounds are multiplied by 1000L in Long arithmetic, so a startTime of 1,700
                // becomes 1,700,000.
                val startTime: Long = period.startTime * 1000L
                val endTime: Long = period.endTime * 1000L
                val maxFrames = config.maxCustomPriceFrames
                val intent = Intent(activity, HolidayMenuActivity::class.java)
                intent.putExtra("b", startTime)
                intent.putExtra("c", endTime)
                intent.putExtra("d", maxFrames)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The holiday button is revealed and tagged only when a period exists and the presenter cache
     * is complete. In any other case the view and its tag stay as they were, and hideEmptyView
     * later reads that tag.
     */
    override fun showSummary(summary: MerchantConfig) {
        if (summary.customPricePeriod != null) {
            val presenter = presenter as MenuTabPresenter
            if (presenter.isCacheComplete) {
                binding!!.tvSetHolidayPrice.visibility = View.VISIBLE
                binding!!.tvSetHolidayPrice.setOnClickListener(this)
                binding!!.tvSetHolidayPrice.tag = summary
            }
        }
    }

    /**
     * Same lookup as dishFragment, using the second tab title. Any fresh instance returned here is
     * also not added.
     */
    val toppingFragment: ToppingListFragment
        get() {
            var menuFragment =
                childFragmentManager.findFragmentByTag(getString(tabTitleIds[1])) as ToppingListFragment?
            if (menuFragment == null) {
                menuFragment = ToppingListFragment()
                menuFragment.arguments = arguments
            }
            return menuFragment
        }

    /**
     * The active list page that the dropdowns read and write. While it is null, the status click,
     * the category click and category choices all return early.
     */
    var selectedFilter: BaseMenuListFragment<*>? = null

    /** Registers with the activity's menu proxy, as the list pages do, so loaded dishes reach onItemsChanged. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (context is androidx.fragment.app.FragmentActivity) {
            synchronized(com.dornelia.foody.nowmerchant.menu.ui.wrapper.MenuActivityProxy::class.java) {
                com.dornelia.foody.nowmerchant.menu.ui.wrapper.MenuActivityProxy.proxies.getOrPut(context) {
                    com.dornelia.foody.nowmerchant.menu.ui.wrapper.MenuActivityProxy(context)
                }
            }.fragmentIds[this] = 0
        }
    }

    /**
     * Sends loaded items to the tab chosen by forDishTab. Pages that are not added are skipped, so
     * their items are dropped. btnSelect is hidden while the dish list is empty.
     */
    override fun onItemsChanged(items: List<MenuItemModel>, forDishTab: Boolean) {
        if (forDishTab) {
            if (dishFragment.isAdded) {
                dishFragment.updateItems(items)
                binding!!.btnSelect.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            }
        } else {
            if (toppingFragment.isAdded) {
                toppingFragment.updateItems(items)
            }
        }
    }

    /**
     * Builds the category dropdown: an "all" header at position 0, then the presenter's items,
     * then an edit entry with limit -1, but only when the cache is complete. onItemMoved treats
     * that -1 as the signal to open the category editor.
     */
    override fun showItems(items: List<ItemConfig>) {
        val options =
            mutableListOf(ItemConfig(getString(R.string.fd_all), getString(R.string.menu_categories)))
        options.addAll(items)

        val presenter = presenter as MenuTabPresenter
        if (presenter.isCacheComplete) {
            options.add(ItemConfig(getString(R.string.menu_edit_categories), limit = -1))
        }

        // Preselects the entry whose limit equals the page's filterType. If there is no match or
        // no page, the header at 0 is used.
        var selectedPosition = options.indexOfFirst {
            val filter = selectedFilter
            filter != null && it.limit == filter.filterType
        }
        if (selectedPosition == -1) {
            selectedPosition = 0
        }

        filterPop.show(binding!!.menuFilter.lyFilterRoot, false,
            ArrayList(options), selectedPosition, R.id.choose_category)

        applySelectedStyle(true, binding!!.menuFilter.lyFilterRoot,
            binding!!.menuFilter.chooseCategory.tvFilterText,
            binding!!.menuFilter.chooseCategory.ivTick,
            binding!!.menuFilter.chooseCategory.flFilterRoot)
    }

    /**
     * Clears the category chip, then rebinds it from the page's menuId, using the generic
     * categories label when menuId is null. filterType 0 is passed as the flag that onItemMoved
     * fills with index == 0 for the first entry.
     */
    fun updateFilterLabels() {
        resetFilterStyle(binding!!.menuFilter.lyFilterRoot,
            binding!!.menuFilter.chooseCategory.tvFilterText,
            binding!!.menuFilter.chooseCategory.ivTick,
            binding!!.menuFilter.chooseCategory.flFilterRoot)
        selectedFilter?.let {
            bindFilterText(binding!!.menuFilter.chooseCategory.tvFilterText,
                it.menuId ?: getString(R.string.menu_categories),
                it.filterType == 0,
                binding!!.menuFilter.chooseCategory.ivTick,
                binding!!.menuFilter.chooseCategory.flFilterRoot)
        }
    }

    /**
     * Callback for dropdown picks. It is ignored while the fragment is not visible.
     */
    override fun onItemMoved(actionId: Int, item: ItemConfig, index: Int) {
        if (!isVisible) {
            return
        }
        when (actionId) {
            R.id.choose_status -> {
                resetFilterStyle(binding!!.menuFilter.lyFilterRoot,
                    binding!!.menuFilter.chooseStatus.tvFilterText,
                    binding!!.menuFilter.chooseStatus.ivTick,
                    binding!!.menuFilter.chooseStatus.flFilterRoot)
                selectedFilter?.let {
                    bindFilterText(binding!!.menuFilter.chooseStatus.tvFilterText,
                        item.displayName ?: "",
                        index == 0,
                        binding!!.menuFilter.chooseStatus.ivTick,
                        binding!!.menuFilter.chooseStatus.flFilterRoot)
                    // sortType doubles as the preselected position in onClick's status list. This
                    // works because the available and unavailable entries carry limits 1 and 2 at
                    // positions 1 and 2.
                    it.sortType = item.limit
                    it.onMenuChanged(it.sortType, it.filterType)
                }
            }
            R.id.choose_category -> {
                val filter = selectedFilter ?: return
                // -1 marks the edit entry that showItems appends.
                if (item.limit == -1) {
                    // The active page is a topping page when its tag equals the second tab title.
                    val isToppingTab = filter.tag == getString(tabTitleIds[1])
                    // Screen mode passed to the category editor: -124 for toppings, -125 for dishes
                    val tabKey: Byte
                    val categories: ArrayList<LabelItem>
                    if (isToppingTab) {
                        tabKey = -124
                        val presenter = presenter as MenuTabPresenter
                        // The topping editor gets presenter.tabItems, while the dish editor below
                        // gets cachedTabItems.
                        categories = ArrayList(presenter.tabItems.map { LabelItem(it.id, it.name) })
                    } else {
                        tabKey = -125
                        val presenter = presenter as MenuTabPresenter
                        categories = ArrayList(presenter.cachedTabItems.map { LabelItem(it.id, it.name) })
                    }
                    val bundle = Bundle()
                    bundle.putByte("a", tabKey)
                    bundle.putParcelableArrayList("b", categories)
                    val intent = Intent(requireContext(), MenuContainerActivity::class.java)
                    intent.putExtra("fragment_type", "category_fragment")
                    intent.putExtra("param", bundle)
                    // 4110 is matched again in onActivityResult.
                    startActivityForResult(intent, 4110)
                } else {
                    // A normal pick stores the item's limit as filterType and its display name as
                    // menuId, which updateFilterLabels then shows.
                    filter.filterType = item.limit
                    filter.menuId = item.displayName
                    filter.onMenuChanged(filter.sortType, filter.filterType)
                }
                // Runs in both branches. After opening the editor, the filter is unchanged, so
                // this restores the chip label.
                updateFilterLabels()
            }
            else -> {}
        }
    }

    /**
     * A successful return from the category editor reloads the active page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 4110) {
            selectedFilter?.loadData()
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // One custom tab view per title, with the badge hidden. Tabs are added unselected so that
        // no selection fires before the listener is attached.
        for (tabTitleId in tabTitleIds) {
            val newTab: TabLayout.Tab = binding!!.menuTabTitles.newTab()
            val v: TabDotBinding = TabDotBinding.bind(layoutInflater.inflate(R.layout.view_tab_dot, null, false))
            v.badge.visibility = View.GONE
            v.title.text = getString(tabTitleId)
            newTab.customView = v.root
            binding!!.menuTabTitles.addTab(newTab, false)
        }
        // The listener is added before the select() below, so the initial or restored selection
        // reaches it.
        val listener: TabLayout.OnTabSelectedListener = MenuTabSelectListener(this)
        binding!!.menuTabTitles.addOnTabSelectedListener(listener)
        binding!!.containerActions.visibility = if ((presenter as MenuTabPresenter).dataCache.isComplete) View.VISIBLE else View.GONE
        // The title bar shows unless the arguments explicitly set "need_show_title_bar" to false.
        // Missing arguments count as shown.
        binding!!.containerActionBar.visibility = if (arguments?.getBoolean("need_show_title_bar", true) ?: true) View.VISIBLE else View.GONE
        binding!!.fdActionBar.setActionListener(this)
        val params = binding!!.menuFragmentHolder.layoutParams
        val layoutParams = if (params is FrameLayout.LayoutParams) params else null
        // The content holder is pushed below the bar by the action-bar height, or set to 0 without
        // it. Nothing changes if the params are not FrameLayout params.
        if (binding!!.containerActionBar.visibility == View.VISIBLE) {
            layoutParams?.topMargin = getActionBarHeight()
        } else {
            layoutParams?.topMargin = 0
        }
        // Restores the tab index saved under "a" by onSaveInstanceState, or picks the first tab.
        val selectTab = savedInstanceState?.getInt("a") ?: 0
        binding!!.menuTabTitles.getTabAt(selectTab)?.select()
        binding!!.tvSearchDish.setOnClickListener(this)
        binding!!.menuFilter.chooseStatus.flFilterRoot.setOnClickListener(this)
        binding!!.menuFilter.chooseCategory.flFilterRoot.setOnClickListener(this)
        binding!!.btnAddNew.setOnClickListener(this)
        binding!!.btnSelect.setOnClickListener(this)
        val presenter = presenter as MenuTabPresenter
        presenter.subscribeTask(presenter.getGlobalSettingTask, MenuTabSubscriber(presenter))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("a", binding!!.menuTabTitles.selectedTabPosition)
    }

    /**
     * The status click lists three fixed options. Other ids start presenter tasks or launch
     * screens, and all of them use the current page.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.choose_status) {
            val filter = selectedFilter ?: return
            val items = arrayListOf(
                ItemConfig(getString(R.string.fd_all), getString(R.string.menu_availability)),
                ItemConfig(getString(R.string.menu_dish_available), limit = 1),
                ItemConfig(getString(R.string.menu_dish_unavailable), limit = 2))
            filterPop.show(binding!!.menuFilter.lyFilterRoot, false,
                items, filter.sortType, R.id.choose_status)
            applySelectedStyle(true, binding!!.menuFilter.lyFilterRoot,
                binding!!.menuFilter.chooseStatus.tvFilterText,
                binding!!.menuFilter.chooseStatus.ivTick,
                binding!!.menuFilter.chooseStatus.flFilterRoot)
        } else {
            val filter = selectedFilter
            if (viewId == R.id.choose_category) {
                if (filter == null) {
                    return
                }
                val presenter = presenter as MenuTabPresenter
                // The first tab's tag selects the dish category task, and any other tag selects
                // the topping task. The loading view is shown before either is subscribed.
                if (filter.tag == getString(tabTitleIds[0])) {
                    presenter.view.showLoading()
                    presenter.subscribeTask(presenter.mChooseCategoryDishTask, MenuTabCallback(presenter))
                } else {
                    presenter.view.showLoading()
                    presenter.subscribeTask(presenter.mChooseCategoryToppingTask, MenuToppingGroupCallback(presenter))
                }
            } else if (viewId == R.id.tv_set_holiday_price) {
                val summary = binding!!.tvSetHolidayPrice.tag
                if (summary is MerchantConfig) {
                    val config = summary
                    // The same seconds-times-1000 scaling as showTemplates. The resulting bounds
                    // go to TimelineItemsMapper.
                    val period = config.customPricePeriod!!
                    val startTime = period.startTime * 1000L
                    val endTime = period.endTime * 1000L
                    presenter.view.showLoading()
                    // The merchant id is set on the loader before the task is subscribed.
                    presenter.getHolidayPriceTask.restaurantId = presenter.dataCache.merchantId
                    presenter.subscribeMappedTask(presenter.getHolidayPriceTask, MenuTabListObserver(presenter), TimelineItemsMapper(startTime, endTime))
                }
            } else if (viewId == R.id.tv_search_dish) {
                val activity = activity ?: return
                val searchIntent = Intent(activity, MenuContainerActivity::class.java)
                searchIntent.putExtra("fragment_type", "search_fragment")
                activity.startActivity(searchIntent)
            } else if (viewId == binding!!.btnAddNew.id) {
                filter?.onDataEmpty()
            } else if (viewId == binding!!.btnSelect.id) {
                filter?.onPullRefresh()
            }
        }
    }

    /**
     * Builds the presenter and fills its tasks and dataCache from the activity component.
     * onViewCreated reads dataCache and getGlobalSettingTask, so they must be set here.
     */
    override fun createPresenter(): MenuTabPresenter {
        val presenter = MenuTabPresenter(this)
        val activity = requireActivity()
        val cmpHolder = ActivityComponentHolder.getInstance(activity)
        val component = cmpHolder.component
        presenter.mChooseCategoryDishTask = component.chooseCategoryDishTask()
        presenter.mChooseCategoryToppingTask = component.chooseCategoryToppingTask()
        presenter.getHolidayPriceTask = HolidayPriceLoader(component.merchantProvider.get())
        presenter.getGlobalSettingTask = component.globalSettingTask()
        presenter.dataCache = component.dataCache()
        return presenter
    }

    /**
     * Hides the filter bar and holiday button while the list is empty.
     */
    override fun showEmptyView() {
        binding!!.menuFilter.root.visibility = View.GONE
        binding!!.tvSetHolidayPrice.visibility = View.GONE
    }

    override fun hideEmptyView() {
        binding!!.menuFilter.root.visibility = View.VISIBLE
        // The holiday button returns only if showSummary has stored a config on its tag.
        binding!!.tvSetHolidayPrice.visibility = if (binding!!.tvSetHolidayPrice.tag != null) View.VISIBLE else View.GONE
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuManagementBinding {
        return MenuManagementBinding.inflate(inflater, container, false)
    }

    /**
     * Resolves the theme's actionBarSize to pixels. It returns 0 when there is no context or
     * theme, or when the attribute does not resolve.
     */
    private fun getActionBarHeight(): Int {
        val typedValue = TypedValue()
        return if (context != null && context!!.theme != null && context!!.theme
                .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        ) {
            TypedValue.complexToDimensionPixelSize(typedValue.data,
                context?.resources?.displayMetrics)
        } else 0
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * Delegates to the FdActionBarListener default.
     */
    override fun onTitleClick() {
        super<FdActionBar.FdActionBarListener>.onTitleClick()
    }

    /**
     * Delegates to the FdActionBarListener default.
     */
    override fun onRightActionClick() {
        super<FdActionBar.FdActionBarListener>.onRightActionClick()
    }

    companion object {
        /**
         * The order sets tab positions and child-page tags: index 0 is dishes and index 1 is
         * toppings. dishFragment, toppingFragment and the tab checks in onItemMoved and onClick
         * all depend on this order.
         */
        @JvmField
        val tabTitleIds = intArrayOf(
            R.string.menu_dish,
            R.string.menu_topping
        )
    }
}
