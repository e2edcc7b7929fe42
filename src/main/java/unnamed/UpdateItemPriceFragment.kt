/*
 * Lists menu items whose new prices can be edited. onViewCreated loads the items and maps each
 * editable item's key to its adapter positions. onStatusChanged stores an entered price and copies
 * it to every other position with that key. The done button enables once any price is set, and it
 * opens the host RejectOrderActivity's confirm dialog.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

class UpdateItemPriceFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), FdSimpleActionBar.FdSimpleActionBarListener, StringEventListener,
    View.OnClickListener {
    val adapter = RejectPriceAdapter(this)
    /**
     * There is no presenter; the fragment works directly on its adapter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ItemPriceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ItemPriceBinding).actionBar.setHasClosedNav(false)
        (binding as ItemPriceBinding).actionBar.setTitle(R.string.fd_update_item_price)
        val recyclerView = (binding as ItemPriceBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // A missing "_d" list becomes empty, but requireArguments throws if the fragment has no
        // arguments.
        val items = requireArguments().getParcelableArrayList<RejectMenuItem>("_d") ?: emptyList()
        // The adapter outlives the view, so clearing both collections stops a recreated view from
        // duplicating items.
        adapter.items.clear()
        adapter.indexesByGroup.clear()
        adapter.items.addAll(items)
        var index = 0
        for (item in adapter.items) {
            // Non-editable items get no group entry and take no mirrored price edits; later items
            // are still grouped.
            if (!item.isEditable) {
                index++
                continue
            }
            // For example, editable items at 0 and 2 with key A give A -> [0, 2]; index also
            // counts skipped items, so entries stay adapter positions.
            val indexes = adapter.indexesByGroup.getOrPut(item.key) {
                ArrayList()
            }
            indexes.add(index++)
        }
        // The list is refreshed whether or not every item is editable
        adapter.notifyDataSetChanged()
        refreshDoneButton()
        (binding as ItemPriceBinding).actionBar.setActionListener(this)
        (binding as ItemPriceBinding).doneButton.setOnClickListener(this)
    }

    override fun onNavClick() {
        UIUtils.hideKeyboard((binding as ItemPriceBinding).actionBar)
        UIUtils.handleBackPress(this)
    }

    override fun onStatusChanged(position: Int, data: String) {
        // An out-of-range position changes no price, but the button is still refreshed.
        if (position >= 0 && position < adapter.items.size) {
            val editItem = adapter.items[position]
            editItem.updatePrice = data
            val indexes = adapter.indexesByGroup[editItem.key] ?: emptyList()
            // A key with a single position has nothing to mirror; editing 0 in [0, 2] sets and
            // redraws 2.
            if (indexes.size > 1) {
                for (index in indexes) {
                    if (index != position) {
                        if (index >= 0 && index < adapter.items.size) {
                            val item = adapter.items[index]
                            item.updatePrice = data
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        refreshDoneButton()
    }

    /**
     * Enabled when at least one updatePrice is non-null and non-empty, so an empty list leaves it
     * disabled.
     */
    fun refreshDoneButton() {
        (binding as ItemPriceBinding).doneButton.isEnabled = adapter.items.any { item: RejectMenuItem ->
            !TextUtils.isEmpty(item.updatePrice)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_done -> {
                (activity as RejectOrderActivity).showConfirmDialog()
            }
        }
    }


}
