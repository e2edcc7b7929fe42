/*
 * Lists dishes through a single MenuItemAdapter and acts on them through a DishPresenter and
 * option dialogs. Tapping a dish stores it as selectedDish and opens a bottom dialog. Later
 * callbacks for time ranges, saved frames and presenter responses then act on that dish. Creating
 * and editing a dish both go to AddDishActivity under request code 12, and an OK result reloads
 * the list. A removed dish is dropped from allItems, and the current sort and filter run again so
 * the visible list matches.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.menu.ui.MenuContainerActivity
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishActivity
import com.dornelia.foody.nowmerchant.menu.ui.dish.DishPresenter

import java.util.Objects

class DishListFragment : BaseMenuListFragment<DishPresenter<DishListFragment>>(), RestaurantListView, TimeRangeListener, PriceFrameCallback,
    ItemsChangedCallback {

    /**
     * The option dialog now showing, if any. It is kept so it can be closed before a new one opens
     * and when the view goes away.
     */
    var actionDialog: Dialog? = null
    var selectedDish: MenuItemModel? = null
    /**
     * A single adapter for the fragment's lifetime: createAdapter returns it, and every edit below
     * changes the same lists it displays.
     */
    private val selectionHelper = MenuItemAdapter(this, true, true,
            true)

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view.
        actionDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onMenuChanged(sortType: Int, filterType: Int) {
        MenuItemAdapter.filterItems(selectionHelper, sortType, filterType)
    }

    override fun createAdapter(): MenuItemAdapter {
        return selectionHelper
    }

    override fun onTimeRangeChanged(startTime: Long, endTime: Long) {
        // With no selected dish, the range is dropped.
        selectedDish?.let {
            presenter!!.updateDishStatus(it.id, 2, startTime, endTime)
        }
    }

    override fun onDataEmpty() {
        val intent = Intent(requireContext(), AddDishActivity::class.java).apply {}
        // onActivityResult checks for request code 12 before it reloads.
        startActivityForResult(intent, 12)
    }

    override fun loadData() {
        // In this class, loading only turns on the host's progress indicator.
        getActivityCallback().setProgressVisible(true, true)
    }

    /**
     * The shared menu loader reports dishes and toppings alike; only dishes belong here.
     */
    override fun onItemsChanged(updatedItems: List<MenuItemModel>, changed: Boolean) {
        // When changed is false, the current list stays as it is.
        if (changed) {
            updateItems(updatedItems)
        }
    }

    override fun onPullRefresh() {
        // Does nothing while the fragment has no activity; otherwise a refresh opens
        // MenuContainerActivity with its batch fragment.
        activity?.let {
            val intent = Intent(it, MenuContainerActivity::class.java).apply {
                putExtra("fragment_type", "batch_fragment")
            }
            it.startActivity(intent)
        }
    }

    override fun onFrameSaved(status: Byte, startTime: Long, endTime: Long) {
        selectedDish?.let {
            val dishId = it.id
            val dishStatus = MenuStatusModel(status, startTime, endTime)
            val index = selectionHelper.items.indexOfFirst { item -> item.id == dishId }
            // indexOfFirst gives -1 for an id that isn't listed, so such a dish is left alone;
            // otherwise only that one row is rebound.
            if (index >= 0 && index < selectionHelper.items.size) {
                selectionHelper.items[index].status = dishStatus
                selectionHelper.notifyItemChanged(index)
            }
        }
    }

    override fun onFrameUpdated(response: DishService.CreateUpdateDishResponse, dishId: Long) {
        // A failed update leaves both lists untouched.
        if (!response.isSuccess) {
            return
        }
        // Removes from allItems rather than items, then runs filterItems again with the current
        // sort and filter to rebuild what is shown; for example, dish 42 at index 3 of allItems
        // disappears from both.
        val indexToRemove = selectionHelper.allItems.indexOfFirst { it.id == dishId }
        if (indexToRemove >= 0 && indexToRemove < selectionHelper.allItems.size) {
            selectionHelper.allItems.removeAt(indexToRemove)
        }
        onMenuChanged(sortType, filterType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewStateRestored reads key "a" back after recreation.
        outState.putParcelable("a", selectedDish)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if presenter is still null. Bottom spacing depends on whether the data cache is
        // complete.
        setBottomSpacing(presenter!!.dataCache.isComplete)
        binding!!.tvEmpty.text =  getString(R.string.menu_dish_empty_msg)
        loadData()
    }

    override fun showRestaurant(item: MenuItemModel) {
        selectedDish = item
        // Keeps at most one option dialog open.
        actionDialog?.dismiss()

        val listener = DishOptionListener(this)
        val context = requireContext()
        // When the dish's status is active, the second option reads "mark as in stock"; otherwise
        // it reads "mark as out of stock".
        val hideTopping = item.isStatusActive
        val optionAdapter = OptionListAdapter(listener)
        // If the dialog's adapter isn't an OptionListAdapter, the as? cast yields null and no
        // options are set.
        val optionDialog = BottomOptionDialog(context, optionAdapter)
        (optionDialog.getAdapter() as? OptionListAdapter)?.setOptions(listOf(
                IconStyle(
                        0, R.string.fd_view_detail, 0
                ),
                IconStyle(
                        0,
                        if (hideTopping) R.string.fd_mark_as_in_stock else R.string.fd_mark_as_out_of_stock,
                        0
                ),
                IconStyle(
                        0, R.string.fd_delete, R.color.new_red
                )
        ))
        optionDialog.show()
        actionDialog = optionDialog
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for an OK result from request 12, the code used by both launches of
        // AddDishActivity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                loadData()
            }
        }
    }

    override fun onResponse(item: MenuItemModel?) {
        // A null item opens nothing.
        item ?: return
        val intent = Intent(requireContext(), AddDishActivity::class.java).apply {
            putExtras(bundleOf(Pair("dish_id", item.id)))// pass in bundle
        }
        startActivityForResult(intent, 12)
    }

    override fun createPresenter(): DishPresenter<DishListFragment> {
        val presenter = DishPresenter(this)
        // requireActivity throws if the fragment isn't attached.
        val merchantApp = ActivityComponentHolder.getInstance(requireActivity())
        val merchantComponent = merchantApp.component
        presenter.updateDishStatusTask = merchantComponent.createWallet()
        val merchantProvider = merchantComponent.merchantProvider.get()
        presenter.deleteTask = DeleteDishUseCase(merchantProvider)
        val merchantModule = merchantComponent.component
        val dataCache = merchantModule.dataCache()
        // Throws NullPointerException with this message if the component returns no data cache.
        Objects.requireNonNull(dataCache, "Cannot return null from a non-@Nullable component method")
        presenter.dataCache = dataCache
        return presenter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle, as on a first creation, clears selectedDish.
        selectedDish = savedInstanceState?.getParcelable<MenuItemModel>("a")
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
