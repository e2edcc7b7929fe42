package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingActivity
import com.dornelia.foody.nowmerchant.menu.ui.topping.ToppingListPresenter

/**
 * The topping tab of the menu: lists the toppings and opens the add/edit topping screen.
 */
class ToppingListFragment : BaseMenuListFragment<ToppingListPresenter>(), OnResultListener, ItemsChangedCallback {

    /**
     * One adapter instance serves createAdapter and the in-place item updates.
     */
    private val toppingAdapter = MenuItemAdapter(this, false, false, true)

    override fun onMenuChanged(sort: Int, filter: Int) {
        MenuItemAdapter.filterItems(toppingAdapter, sort, filter)
    }

    override fun createAdapter(): MenuItemAdapter {
        return toppingAdapter
    }

    override fun loadData() {
        getActivityCallback().setProgressVisible(false, true)
    }

    /**
     * The shared menu loader reports dishes and toppings alike; only toppings belong here.
     */
    override fun onItemsChanged(updatedItems: List<MenuItemModel>, changed: Boolean) {
        if (!changed) {
            updateItems(updatedItems)
        }
    }

    override fun onDataEmpty() {
        // Request code 13 makes onActivityResult reload the list on RESULT_OK.
        startActivityForResult(Intent(requireContext(), AddToppingActivity::class.java), 13)
    }

    override fun onResponse(item: MenuItemModel?) {
        item ?: return
        val intent = Intent(requireContext(), AddToppingActivity::class.java)
        // The topping id goes in the extras under "a" so the add screen opens this topping.
        intent.putExtras(bundleOf(Pair("a", item.id)))
        startActivityForResult(intent, 13)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 13) {
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSpacing(presenter!!.dataCache.isComplete)
        binding!!.tvEmpty.text = getString(R.string.menu_topping_empty_msg)
        // Loading starts only once the view exists.
        loadData()
    }

    override fun createPresenter(): ToppingListPresenter {
        val presenter = ToppingListPresenter(this)
        presenter.dataCache = ActivityComponentHolder.getInstance(requireActivity()).component.dataCache()
        return presenter
    }
}
