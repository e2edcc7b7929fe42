/*
 * Shows a restaurant's per-dish like and dislike counts in a list with two dropdown filters: a
 * period picker and a sort order. The current choice of each filter is stored as an Int code in
 * the tag of its filter root view. onClick reads that tag to preselect an option in the popup, and
 * onItemMoved writes the chosen option's limit back into the tag. A period change refetches
 * through loadRatingList, which copies the period tag into the presenter's shared task before
 * subscribing, while a sort change only re-sorts the adapter's list in place. showOrderDetail
 * fills the totals, maps the response items and sorts them with ItemComparator.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.rating.menu.RatingMenuPresenter

class RatingMenuFragment : DropdownFilterFragment<FragmentRatingMenuBinding, RatingMenuPresenter>(), OrderDetailView2, View.OnClickListener, ItemMoveListener {
    /**
     * Read from the fragment arguments in onViewCreated, which runs before onResume; while true,
     * each onResume reapplies the status bar theme.
     */
    var needUpdateTheme = false
    private val adapter = RatingMenuAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRatingMenuBinding {
        // Views are looked up by hand, and missingId is updated before each lookup, so an early
        // return@run leaves it naming the view that was absent; for example, a missing
        // swipe_layout exits with missingId == R.id.swipe_layout.
        val root = inflater.inflate(R.layout.fragment_rating_menu, container, false)
        // Id reported when a required view is missing from the layout
        var missingId = R.id.app_bar_layout
        run {
            val appBarLayout = root.findViewById<AppBarLayout>(R.id.app_bar_layout) ?: return@run
            missingId = R.id.container_filter
            val filterView = root.findViewById<View>(R.id.container_filter) ?: return@run
            // The filter container must be a LinearLayout in the layout, or this cast throws
            // ClassCastException.
            val lyFilterRoot = filterView as LinearLayout
            // Children of the filter container throw right away with their own id instead of going
            // through missingId.
            val datePickerView = filterView.findViewById<View>(R.id.tv_date_picker)
                ?: throw NullPointerException("Missing required view with ID: " + filterView.resources.getResourceName(R.id.tv_date_picker))
            val tvDatePicker = FilterItemBinding.bind(datePickerView)
            val likesView = filterView.findViewById<View>(R.id.tv_likes)
                ?: throw NullPointerException("Missing required view with ID: " + filterView.resources.getResourceName(R.id.tv_likes))
            val tvLikes = FilterItemBinding.bind(likesView)
            val containerFilter = FilterContainerBinding(lyFilterRoot, lyFilterRoot, tvDatePicker, tvLikes)
            missingId = R.id.container_rating_summary
            val containerRatingSummary = root.findViewById<ConstraintLayout>(R.id.container_rating_summary) ?: return@run
            missingId = R.id.divider_center
            val dividerCenter = root.findViewById<View>(R.id.divider_center) ?: return@run
            missingId = R.id.empty_view
            val emptyView = root.findViewById<TextView>(R.id.empty_view) ?: return@run
            missingId = R.id.recycler_view
            val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view) ?: return@run
            missingId = R.id.swipe_layout
            val swipeLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipe_layout) ?: return@run
            missingId = R.id.tv_total_dislike
            val tvTotalDislike = root.findViewById<TextView>(R.id.tv_total_dislike) ?: return@run
            missingId = R.id.tv_total_live
            val tvTotalLive = root.findViewById<TextView>(R.id.tv_total_live) ?: return@run
            // Only the path where all views are found returns here, so the throw after the block
            // is reached only for a missing view; the root must be a CoordinatorLayout.
            return FragmentRatingMenuBinding(
                root as CoordinatorLayout, appBarLayout, containerFilter, containerRatingSummary,
                dividerCenter, emptyView, recyclerView, swipeLayout, tvTotalDislike, tvTotalLive
            )
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Dependencies are injected into the presenter before it is handed to the base class.
     */
    override fun createPresenter(): RatingMenuPresenter {
        val presenter = RatingMenuPresenter(this)
        FoodyApp.instance.appComponent.inject(presenter)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial codes: sort 1 matches the "likest" option and period 2 matches "last 7 days" in
        // onClick. They must be set before loadRatingList casts the period tag to Int below.
        binding!!.containerFilter.tvLikes.flFilterRoot.tag = 1
        binding!!.containerFilter.tvDatePicker.flFilterRoot.tag = 2
        val recyclerView = binding!!.recyclerView
        recyclerView.adapter = adapter
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(recyclerView.context, R.drawable.line_divider_1dp)!!)
        recyclerView.addItemDecoration(divider)

        // Labels match the initial tag codes set above.
        binding!!.containerFilter.tvDatePicker.tvFilterText.setText(R.string.fd_last_7_days)
        binding!!.containerFilter.tvLikes.tvFilterText.setText(R.string.fd_sort_by_likest)
        binding!!.containerFilter.tvLikes.flFilterRoot.setOnClickListener(this)
        binding!!.containerFilter.tvDatePicker.flFilterRoot.setOnClickListener(this)
        binding!!.swipeLayout.setOnRefreshListener(RefreshListener(this))
        loadRatingList()

        // With no arguments or no key, this stays false.
        needUpdateTheme = arguments?.getBoolean("need_update_theme", false) ?: false
    }

    override fun onResume() {
        super.onResume()
        if (needUpdateTheme) {
            applyStatusBarTheme()
        }
    }

    /**
     * Summary type 2 fills the like total and type 1 the dislike total; other types are ignored.
     */
    override fun showOrderDetail(response: SummariesResponse) {
        response.summaries.forEach {
            if (it.type == 2) {
                binding!!.tvTotalLive.text = it.value.formatInt()
            } else if (it.type == 1) {
                binding!!.tvTotalDislike.text = it.value.formatInt()
            }
        }
        // Missing strings become "" and a missing summary type counts as 0; for example, summaries
        // holding only type 2 with count 5 give totalLike 5 and totalDislike 0.
        val items = response.items.map {
            ItemSummary(
                name = it.getName() ?: "",
                category = it.getDishTypeName() ?: "",
                imgUrl = it.getPictureUrl() ?: "",
                totalLike = it.getSummaries().firstOrNull { summary -> summary.type == 2 }?.count ?: 0,
                totalDislike = it.getSummaries().firstOrNull { summary -> summary.type == 1 }?.count ?: 0
            )
        }
        // The adapter's own list is replaced in place. sortedWith returns a new list, which is
        // then copied back. The same comparator is used after a sort change in onItemMoved.
        adapter.items.clear()
        adapter.items.addAll(items)
        if (adapter.items.size > 1) {
            adapter.items.sortedWith(ItemComparator(adapter)).let {
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        } else {
            adapter.notifyDataSetChanged()
        }
        // The raw response items are passed, so the empty state follows the server result.
        this.updateEmptyState(response.items)
    }

    override fun hideLoading2() {
        super.hideLoading2()
        // Also stops the pull-to-refresh spinner, so both loading indicators end together.
        binding!!.swipeLayout.isRefreshing = false
    }

    override fun refreshView() {
        // Progress is shown only when the swipe spinner is not already running, so a
        // pull-to-refresh does not show two indicators.
        if (!binding!!.swipeLayout.isRefreshing) {
            showProgress(false)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Period options carry limits 2, 3 and 4, and sort options 1 and 2; these are the codes
        // later stored in the view tags.
        val listItems = if (v.id == R.id.tv_date_picker) {
            listOf(ItemConfig(getString(R.string.fd_last_7_days), limit = 2),
                ItemConfig(getString(R.string.fd_last_30_days), limit = 3),
                ItemConfig(getString(R.string.fd_last_3_months), limit = 4))
        } else {
            listOf(ItemConfig(getString(R.string.fd_sort_by_likest), limit = 1),
                ItemConfig(getString(R.string.fd_sort_by_dislike), limit = 2))
        }
        // The current tag selects the highlighted option; for example, a period tag of 3 gives
        // index 1 ("last 30 days"). A tag with no match gives -1, and a non-Int tag throws.
        val selectedIndex = listItems.indexOfFirst {
            it.limit == v.tag as Int
        }
        // v.id is passed with the options so that onItemMoved can tell which filter the choice
        // belongs to.
        filterPop.show(binding!!.containerFilter.lyFilterRoot, false, listItems, selectedIndex, v.id)
        applySelectedStyle(
            true,
            binding!!.containerFilter.lyFilterRoot,
            v.findViewById(R.id.tv_filter_text),
            v.findViewById(R.id.iv_tick),
            v
        )
        // The arrow points up while the popup is open.
        v.findViewById<TextView>(R.id.tv_filter_text)
            .apply {
                isSelected = true
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow_up, 0)
            }
    }

    /**
     * Stores the chosen limit as the new tag code, relabels the filter and resets its style.
     * bindFilterText gets true only when the choice is the initial option: period 2 or sort 1.
     */
    override fun onItemMoved(viewId: Int, option: ItemConfig, position: Int) {
        if (viewId == R.id.tv_date_picker) {
            binding!!.containerFilter.tvDatePicker.flFilterRoot.tag = option.limit
            binding!!.containerFilter.tvDatePicker.tvFilterText.setText(option.displayName)
            resetFilterStyle(
                binding!!.containerFilter.lyFilterRoot,
                binding!!.containerFilter.tvDatePicker.tvFilterText,
                binding!!.containerFilter.tvDatePicker.ivTick,
                binding!!.containerFilter.tvDatePicker.flFilterRoot
            )
            bindFilterText(
                binding!!.containerFilter.tvDatePicker.tvFilterText,
                option.displayName,
                option.limit == 2,
                binding!!.containerFilter.tvDatePicker.ivTick,
                binding!!.containerFilter.tvDatePicker.flFilterRoot
            )
        } else if (viewId == R.id.tv_likes) {
            binding!!.containerFilter.tvLikes.flFilterRoot.tag = option.limit
            binding!!.containerFilter.tvLikes.tvFilterText.setText(option.displayName)
            resetFilterStyle(
                binding!!.containerFilter.lyFilterRoot,
                binding!!.containerFilter.tvLikes.tvFilterText,
                binding!!.containerFilter.tvLikes.ivTick,
                binding!!.containerFilter.tvLikes.flFilterRoot
            )
            bindFilterText(
                binding!!.containerFilter.tvLikes.tvFilterText,
                option.displayName,
                option.limit == 1,
                binding!!.containerFilter.tvLikes.ivTick,
                binding!!.containerFilter.tvLikes.flFilterRoot
            )
        }
        // A period change needs new data from the server, while a sort change only reorders the
        // rows already loaded.
        when(viewId) {
            R.id.tv_date_picker -> {
                loadRatingList()
            }
            R.id.tv_likes -> {
                // ratingStyle takes the sort code as a Byte (1 likes, 2 dislikes) before the list
                // is re-sorted with ItemComparator, which receives the adapter.
                adapter.ratingStyle = option.limit.toByte()
                val items = adapter.items
                if (items.size > 1) {
                    items.sortedWith(ItemComparator(adapter)).let {
                        items.clear()
                        items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sends the period tag to the server as the task status; for example, choosing "last 30 days"
     * sets tag 3, so status is 3. refreshView on the callback shows progress unless a swipe
     * refresh is running.
     */
    fun loadRatingList() {
        val period = (binding!!.containerFilter.tvDatePicker.flFilterRoot.tag as Int).toByte()
        presenter!!.mCallback.refreshView()
        val task = presenter!!.ratingMenuTask
        task.pageId = presenter!!.dataCache.restaurantId
        task.status = period
        // The task instance is shared, so its fields are set just before each subscribe.
        presenter!!.subscribeTask(task, RatingMenuObserver(presenter!!))
    }
}
