/*
 * Batch-edit screen for menu dishes: it lists dishes grouped under type header rows, lets the user
 * tick any of them, and sends the selected ids to its presenter to delete them or change their
 * stock status. The selection lives in the adapter's selectedIds, and every change goes through
 * refreshSelectionUi, which derives the counter text, the enabled buttons and the select-all box
 * from it. The presenter gets its tasks and cache from the activity component in createPresenter.
 * Results come back through onItemsChanged and the two affected-count callbacks, which warn when
 * fewer dishes were changed than were selected.
 */
package unnamed

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.batch.DishBatchFragmentPresenter
import java.util.Objects

class DishBatchFragment : PageWithActivityCallback<MenuFragmentDishBatchBinding, DishBatchFragmentPresenter>(),
    TimeRangeListener2, ItemsChangedCallback, View.OnClickListener, TimeRangeListener {

    /**
     * The one dialog this screen keeps. Each new dialog dismisses the previous one first, and
     * onDestroyView dismisses it.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * Row click handler: toggles the id in the selection, redraws only that row by position, then
     * updates the bar. Clicking the same row twice leaves it unselected again.
     */
    private val onSelectionChanged: (Long, Int) -> Unit = { id, position ->
        with(adapter) { if (selectedIds.contains(id)) selectedIds.remove(id) else selectedIds.add(id); notifyItemChanged(position) }
        refreshSelectionUi()
    }

    /**
     * Declared after onSelectionChanged because property initializers run in order; swapping the
     * two would hand the adapter an uninitialized (null) callback.
     */
    val adapter = DishListAdapter(onSelectionChanged)

    override fun onTimeRangeChanged(affectedCount: Int) {
        // Warns when fewer dishes were affected than were selected. For example, 3 affected of 5
        // selected shows a warning titled with 3, and equal counts show none.
        if (affectedCount < adapter.selectedCount) {
            val title = getString(R.string.menu_bulk_delete_warning_title, affectedCount)
            val msg = getString(R.string.menu_bulk_delete_warning_msg)
            showWarningDialog(title, msg)
        }
        setLoading(true)
    }

    override fun onDestroyView() {
        // Dismissing here keeps a showing dialog from outliving the fragment's view.
        dialog?.dismiss()
        super.onDestroyView()
    }

    fun setLoading(loading: Boolean) = getActivityCallback().setProgressVisible(true, loading)

    /**
     * Replaces any open dialog with a single-button notice, so only one dialog is on screen and
     * referenced.
     */
    fun showWarningDialog(title: String, message: String) {
        dialog?.dismiss()

        dialog = ConfirmDialog.AlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.fd_got_it)
            .build()
            .apply { show() }
    }

    override fun onTimeRangeChanged(start: Long, end: Long) {
        // Sends every selected id with status 2 and the picked start and end. The in-stock button
        // uses the same call with 1 and zero times.
        presenter!!.updateDishStatus(adapter.selectedIdList(), 2, start, end)
    }

    fun refreshSelectionUi() {
        binding!!.apply {
            tvSelectedDish.text = getString(R.string.menu_dishes_selected, adapter.selectedCount)
            btnDelete.isEnabled = adapter.selectedIds.isNotEmpty()
            btnOos.isEnabled = btnDelete.isEnabled
            btnInStock.isEnabled = btnDelete.isEnabled
            // Checked only when every dish is selected. viewMode holds the dish count without
            // header rows, so 4 of 4 checks the box and 3 of 4 clears it. With no dishes it stays
            // unchecked.
            cbSelectAll.isChecked = adapter.selectedIds.isNotEmpty() && adapter.selectedIds.size == adapter.viewMode
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.apply {
            setVerticalLayout(context)
            setHasFixedSize(true)
            adapter = this@DishBatchFragment.adapter
            addItemDecoration(
                SectionDividerDecoration2(
                    requireContext(),
                    false,
                    resources.getDimensionPixelSize(R.dimen.dp_52)
                )
            )
        }
        // Brings the counter and buttons in line with the adapter's current selection before any
        // list data arrives.
        refreshSelectionUi()

        binding!!.actionBar.setActionListener(ActionBarListener6(this))
        binding!!.cbSelectAll.setOnClickListener(this)
        binding!!.btnDelete.setOnClickListener(this)
        binding!!.btnOos.setOnClickListener(this)
        binding!!.btnInStock.setOnClickListener(this)

        // Progress is switched off once the list and all listeners are set up.
        setLoading(false)
    }

    override fun onItemsChanged(items: List<MenuItemModel>, initialFlag: Boolean) {
        // Only a call with initialFlag set rebuilds the list, and other calls are ignored. A
        // rebuild clears the selection, so ids picked before it are dropped.
        if (initialFlag) {
            adapter.apply {
                // Counts dishes before header rows are added. refreshSelectionUi compares the
                // selection size against this count.
                viewMode = items.size
                selectedIds.clear()
                this.items.apply {
                    clear()
                    val newList = arrayListOf<MenuItemModel>()
                    var typeName: String? = null
                    // A header row is inserted before each new type group
                    items.forEach {
                        // Items arriving with types A, A, B become header A, A1, A2, header B, B1.
                        // A type that comes back after a different type gets a second header.
                        if (it.typeName != typeName) {
                            // Header rows carry id Long.MIN_VALUE, so the select-all filter on id
                            // > 0 leaves them out. The also call records the type for the next
                            // comparison.
                            newList += MenuItemModel(id = Long.MIN_VALUE, typeName = it.typeName.also { type -> typeName = type })
                        }
                        newList += it
                    }
                    addAll(newList)
                }
                // A full redraw is used because row count and positions have all changed.
                notifyDataSetChanged()
            }
            refreshSelectionUi()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding!!.cbSelectAll.id -> {
                with(adapter) {
                    // The CheckBox has already toggled when its click listener runs, so isChecked
                    // is the new state. Checking adds every positive id, and unchecking clears the
                    // whole selection.
                    if (binding!!.cbSelectAll.isChecked) {
                        selectedIds.addAll(items.filter { it.id > 0L }.map { it.id })
                    } else {
                        selectedIds.clear()
                    }
                    notifyDataSetChanged()
                }
                refreshSelectionUi()
            }
            binding!!.btnDelete.id -> {
                dialog?.dismiss()

                // The message shows the selected count. The listener reads the ids when the button
                // is clicked, not when the dialog opened.
                dialog = ConfirmDialog.AlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.menu_batch_confirm_delete, adapter.selectedCount))
                    .setPositiveButton(R.string.fd_delete)
                    .setNegativeButton(R.string.fd_action_cancel)
                    .setListener(object : ConfirmDialog.DialogButtonListener {
                        override fun onClick(dialog: ConfirmDialog, which: Int) {
                            presenter!!.deleteDish(adapter.selectedIdList())
                        }
                    })
                    .build()
                    .apply { show() }
            }
            // Marks the selection in stock at once, with no confirmation dialog.
            binding!!.btnInStock.id -> presenter!!.updateDishStatus(adapter.selectedIdList(), 1, 0, 0)
            binding!!.btnOos.id -> {
                // childFragmentManager throws if the fragment is not attached.
                if (isAdded) {
                    // The picker opens with a default range from now to one hour later, so a start
                    // of T gives an end of T + 3,600,000 ms. Dish name and price are passed as
                    // null.
                    val currentTimeMillis = System.currentTimeMillis()
                    val dialogFragment = OosTimeRangeFragment()
                    dialogFragment.arguments = Bundle().apply {
                        putLong("origin_start_time_extra", currentTimeMillis)
                        putLong("origin_end_time_extra", DateUtils.HOUR_IN_MILLIS + currentTimeMillis)
                        putString("dish_name_extra", null)
                        putString("dish_price_extra", null)
                    }
                    dialogFragment.show(childFragmentManager, "OosTimeRangeFragment")
                }
            }
        }
    }

    override fun createPresenter(): DishBatchFragmentPresenter {
        val presenter = DishBatchFragmentPresenter(this)
        // The cast exposes the menu repository and the data cache. It throws ClassCastException for
        // any other component type.
        val component = ActivityComponentHolder.getInstance(requireActivity()).component
        presenter.dishDeleteTask = BulkDeleteUseCase(component.merchantProvider.get())
        presenter.updateDishStatusTask = OutOfServiceDishLoader(component.merchantProvider.get())
        presenter.dataCache = component.dataCache()
        return presenter
    }

    /**
     * Same warning rule as onTimeRangeChanged(Int), using the status-update texts.
     */
    override fun onTimeRangeSelected(affectedCount: Int) {
        if (affectedCount < adapter.selectedCount) {
            val title = getString(R.string.menu_bulk_update_status_warning_title, affectedCount)
            val msg = getString(R.string.menu_bulk_update_status_warning_msg)
            showWarningDialog(title, msg)
        }
        setLoading(true)
    }

    /**
     * Binds views by hand. Each lookup stores its id in missingId before searching, so the first
     * null falls through to the throw and names that view; a layout without btn_oos, for example,
     * reports btn_oos. The root must be a LinearLayout or the cast throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuFragmentDishBatchBinding {
        val view = inflater.inflate(R.layout.menu_fragment_dish_batch_fragment, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.action_bar
        val actionBar: FdActionBar? = view.findViewById(R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_delete
            val btnDelete: Button? = view.findViewById(R.id.btn_delete)
            if (btnDelete != null) {
                missingId = R.id.btn_in_stock
                val btnInStock: Button? = view.findViewById(R.id.btn_in_stock)
                if (btnInStock != null) {
                    missingId = R.id.btn_oos
                    val btnOos: Button? = view.findViewById(R.id.btn_oos)
                    if (btnOos != null) {
                        missingId = R.id.cb_select_all
                        val cbSelectAll: CheckBox? = view.findViewById(R.id.cb_select_all)
                        if (cbSelectAll != null) {
                            missingId = R.id.container_actions
                            val containerActions: ConstraintLayout? = view.findViewById(R.id.container_actions)
                            if (containerActions != null) {
                                missingId = R.id.recycler_view
                                val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
                                if (recyclerView != null) {
                                    missingId = R.id.tv_selected_dish
                                    val tvSelectedDish: TextView? = view.findViewById(R.id.tv_selected_dish)
                                    if (tvSelectedDish != null) {
                                        return MenuFragmentDishBatchBinding(
                                            view as LinearLayout, actionBar, btnDelete, btnInStock, btnOos,
                                            cbSelectAll, containerActions, recyclerView, tvSelectedDish
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the id's
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
