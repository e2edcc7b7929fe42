/*
 * Lets the merchant pick dishes from a list and returns the picked dishes to the caller, with
 * optional minimum and maximum counts and a popular-item requirement. Every setting comes from the
 * fragment arguments under short keys. onViewCreated builds the tip text and the list, then either
 * asks ChooseDishPresenter to load the restaurant's dishes, which reach showDishList, or, in
 * discount mode, shows a dish list passed in directly. Row checks and the select-all checkbox
 * change the adapter's DishItem objects in place. The done button validates the selection in
 * completeSelection and writes the result back into the same arguments bundle before finishing.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.ui.choosedish.ChooseDishPresenter

/**
 * Serves as its own action bar listener, the click listener for the select-all box and the done
 * button, the adapter's row listener, and the presenter's view.
 */
class SelectDishFragment : BaseViewFragment<SelectDishBinding, ChooseDishPresenter>(), FdActionBar.FdActionBarListener,
    View.OnClickListener, ItemActionListener,
    DishListView {

    /**
     * Built on first access with the mode flags, so the arguments must already be set by then;
     * NONE skips locking, which is sound only while the adapter is touched from the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectDishAdapter(isPopularRequiredMode, isDiscountMode, this)
    }

    private val isPopularRequired by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("f")
    }

    val isPopularRequiredMode: Boolean get() = isPopularRequired


    /**
     * 0 means no minimum; read once from the arguments and cached.
     */
    val minItems: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt("e", 0)
    }


    /**
     * 0 means no upper bound, both in the hint and in completeSelection.
     */
    val maxItems: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt("h", 0)
    }

    /**
     * Unlike the flags above, this is read from the arguments on every access.
     */
    val isDiscountMode: Boolean get() = requireArguments().getBoolean("g", false)

    /**
     * maxItems 0 means no upper bound. With min 2 and max 5 the hint reads "2 - 5"; with both at 0
     * the hint is empty, and any other combination falls through to the not-more-than text.
     */
    val selectionHint: String
        get() {
            return when {
                maxItems == 0 && minItems > 0 -> {
                    getString(R.string.menu_select_item_at_least, minItems)
                }
                maxItems == 0 -> ""
                maxItems > 0 && minItems > 0 -> {
                    getString(R.string.menu_select_item, "$minItems - $maxItems")
                }
                else -> {
                    getString(R.string.menu_select_item_not_more_than, maxItems)
                }
            }
        }

    /**
     * Shows the popular-item tooltip in a popup anchored below the tapped view, pushed down by
     * margin_small pixels and raised by margin_tiny elevation.
     */
    override fun onViewClicked(view: View) {
        val context = requireContext()
        val tipContent = getString(R.string.menu_popular_item_tooltip)
        TipPopupWindow(context).apply {
            val contentView = View.inflate(context, R.layout.view_info_popup, null)
            setContent(contentView)
            setOutsideTouchable(true)
            isFocusable = true
            elevation = context.resources.getDimension(R.dimen.margin_tiny)
            (contentView as TextView).text = tipContent
            showAsDropDown(view, 0, resources.getDimensionPixelSize(R.dimen.margin_small))
        }
    }

    /**
     * The content group hides when the list is empty. The select-all box is enabled only if some
     * dish is not disabled and has a positive id, the same rule onClick applies, and its checked
     * state is refreshed only while it is enabled.
     */
    override fun showDishList(dishList: List<DishItem>) {
        binding!!.run {
            groupContent.visibility = if (dishList.isNotEmpty()) View.VISIBLE else View.GONE
            UIUtils.updateEmptyState(this@SelectDishFragment, dishList)
            adapter.setDishes(dishList)
            cbSelectAll.run {
                isEnabled = dishList.any { !it.isDisable && it.id > 0 }
                if (isEnabled) {
                    isChecked = adapter.hasNoSelectableDish()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            tvTips.run {
                visibility = if (requireArguments().getBoolean("need_show_dish_tip", false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The tip reads: the hint, an optional popular clause, a newline, then the
                // condition line. For example, min 2 and max 5 with popular required gives the "2
                // - 5" hint, a space and the popular text, with the condition on the next line.
                // The text is built even when the view stays hidden.
                text = selectionHint
                if (isPopularRequired) {
                    append(" ")
                    append(getString(R.string.menu_select_popular_item))
                }
                append("\n")
                append(getString(R.string.menu_only_item_with_condition))
            }
            fdActionBar.run {
                setActionTitle(
                    if (isDiscountMode) R.string.fd_discount_applied_items
                    else R.string.fd_select_items_apply
                )
                setActionListener(this@SelectDishFragment)
            }
            cbSelectAll.setOnClickListener(this@SelectDishFragment)
            btnDone.setOnClickListener(this@SelectDishFragment)
            recyclerView.run {
                UIUtils.setVerticalLayout(this, context)
                adapter = this@SelectDishFragment.adapter


                val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_1dp)!!
                val spacePx = resources.getDimensionPixelOffset(R.dimen.margin_large)
                val listDivider = DividerDecoration(
                    drawable,
                    spacePx
                )
                addItemDecoration(listDivider)
                setHasFixedSize(true)

            }
            // Normal mode loads the restaurant's dishes; discount mode shows the list the caller
            // passed.
            if (!isDiscountMode) {
                chooseDishPresenter.run {
                    // Missing id arrays default to empty, so nothing is disabled or preselected.
                    val disableIds = UIUtils.getLongArrayOrDefault(
                        requireArguments(),
                        "d",
                        LongArray(0)
                    )
                    val selectedIds = UIUtils.getLongArrayOrDefault(
                        requireArguments(),
                        "c",
                        LongArray(0)
                    )
                    val totalAmount = requireArguments().getDouble("b")
                    val popularLabel = if (isPopularRequiredMode)
                        getString(R.string.menu_popular_item) else ""
                    // Loading is shown before the request, and ChooseDishCallback is expected to
                    // call showDishList with the result.
                    this.view.showLoading()
                    dishListTask.request = DishService.DishListParam(dataCache.getRestaurantId())
                    subscribeMappedTask(
                        dishListTask,
                        ChooseDishCallback(this),
                        DishListBuilder(
                            disableIds,
                            selectedIds,
                            totalAmount,
                            popularLabel
                        )
                    )
                }
            } else {
                // In discount mode key "c" holds parcelable DishItem objects instead of a
                // LongArray of ids, and it must be present or the !! throws.
                val items: ArrayList<DishItem> =
                    requireArguments().getParcelableArrayList("c")!!

                adapter.setDishes(items)
            }
        }
    }

    /**
     * Positions outside the list, such as -1, are ignored by getOrNull. Example: dish id 7 sits in
     * rows 1 and 4; checking row 1 also selects row 4 and refreshes position 4, while row 1 itself
     * is not re-notified. The select-all box is recomputed afterwards in every case.
     */
    override fun onItemChecked(adapterPosition: Int, isChecked: Boolean) {
        adapter.run {
            dishes.getOrNull(adapterPosition)?.also { dishItem ->
                dishItem.isSelected = isChecked
                // With checkboxes the same dish id can appear in several rows. Every other
                // row with that id and a differing state is updated and refreshed.
                if (showCheckbox) {
                    dishes.forEachIndexed { position, dish ->
                        if (dish.id == dishItem.id && dish.isSelected != isChecked) {
                            dish.isSelected = isChecked
                            notifyItemChanged(position)
                        }
                    }
                }
            }
            binding!!.cbSelectAll.isChecked = adapter.hasNoSelectableDish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Applies the box's new checked state to every dish that has a positive id, is not
            // disabled and is in the other state, refreshing each changed row on its own.
            R.id.cb_select_all -> {
                adapter.run {
                    val checked = binding!!.cbSelectAll.isChecked
                    dishes.forEachIndexed { index, dish ->
                        if ((dish.id > 0) &&
                            dish.isSelected != checked &&
                            !dish.isDisable
                        ) {
                            dish.isSelected = checked
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            R.id.btn_done -> completeSelection()
        }
    }

    /**
     * Takes the dish list request and the data cache from the activity's component; onViewCreated
     * reads both, so they must be set before it runs.
     */
    override fun createPresenter(): ChooseDishPresenter =
        ChooseDishPresenter(this).apply {
            val component = ActivityComponentHolder.getInstance(requireActivity())
                .component
            dishListTask = DelayedRestaurantRequest(
                component.merchantProvider.get()
            )
            dataCache = component.dataCache()
        }

    private val chooseDishPresenter: ChooseDishPresenter
        get() = presenter as ChooseDishPresenter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SelectDishBinding =
        SelectDishBinding.inflate(inflater, container, false)

    /**
     * The back arrow goes through the shared back-press handling; the other two actions keep the
     * interface defaults.
     */
    override fun onNavClick() = UIUtils.handleBackPress(this)

    override fun onTitleClick() = super<FdActionBar.FdActionBarListener>.onTitleClick()

    override fun onRightActionClick() = super<FdActionBar.FdActionBarListener>.onRightActionClick()


    /**
     * Returns early when detached, since the require calls below would throw. Rows are counted
     * once per dish id. The minimum is capped at the selectable count and a max of 0 becomes
     * unlimited: with min 3, max 0 and only 2 selectable dishes, 2 distinct selections pass.
     */
    private fun completeSelection() {
        if (!isAdded) return
        val minValue = minItems.coerceAtMost(adapter.selectableDishCount)
        val maxValue = maxItems.takeIf { it != 0 } ?: Int.MAX_VALUE
        val hasParamError = adapter.dishes
            .asSequence().distinctBy { it.id }
            .count { it.isSelected }
            .let { count -> minValue > count || count > maxValue }

        // Despite its name, true means the popular rule passes: either the rule is off, or the
        // distinct selected popular dishes reach min(minItems, selectableDishCount,
        // selectableCategoryCount). Example: min 3, 5 selectable dishes and 2 selectable
        // categories require 2 popular picks.
        val hasPopularItemError = !isPopularRequiredMode ||
                minItems.coerceAtMost(adapter.selectableDishCount)
                    .let { requiredPopularCount ->
                        val selectedPopularDishTypes =
                            adapter.dishes.asSequence().distinctBy { it.id }
                                .count { it.isSelected && it.isPopular }
                        selectedPopularDishTypes
                            .compareTo(
                                adapter.selectableCategoryCount
                                    .coerceAtMost(requiredPopularCount)
                            ) >= 0
                    }
        when {
            // The count rule is checked first, so its toast wins when both rules fail.
            hasParamError -> selectionHint.showToast(requireContext())

            !hasPopularItemError -> {
                getString(R.string.menu_please_select_popular_item_first)
                    .showToast(requireContext())
            }

            else -> {
                // The result is the fragment's own arguments bundle, edited in place: "d" is
                // dropped and "c" is replaced with the selected DishItem list in both modes. With
                // checkboxes, seenIds.add returns false for a repeated id, so only the first
                // selected row for each dish is kept.
                val intent = requireArguments().apply {
                    remove("d")
                    putParcelableArrayList(
                        "c",
                        adapter.run {
                            if (showCheckbox) {
                                val seenIds = HashSet<Long>()
                                dishes.filter { it.isSelected }
                                    .filterTo(ArrayList()) { seenIds.add(it.id) }
                            } else {
                                dishes.filterTo(ArrayList()) { it.isSelected }
                            }
                        }
                    )
                }
                UIUtils.setResultAndFinish(this, intent)
            }
        }
    }

    // On API 25 the toast's internal handler is wrapped before showing.
    private fun String?.showToast(context: Context) {
        // Null or empty text shows nothing.
        if (isNullOrEmpty()) return
        val toast = Toast.makeText(context, this, Toast.LENGTH_LONG)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // The handler is swapped through reflection on the private mTN and mHandler
                // fields; any failure is logged and the toast is still shown.
                val tnField = Toast::class.java.getDeclaredField("mTN")
                tnField.isAccessible = true
                val tn = tnField.get(toast)
                val handlerField = tnField.type.getDeclaredField("mHandler")
                handlerField.isAccessible = true
                val handler = handlerField.get(tn) as Handler
                handlerField.set(tn, SafeToastHandler(handler))
            } catch (e: Exception) {
                ErrorLogger.logMessage(e, "ToastCompat hook failed")
            }
        }
        toast.show()
    }


    companion object {

        const val INITIAL_POSITION = 0
    }

}
