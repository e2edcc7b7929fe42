/*
 * Handles a tap on an order in the horizontal order list. It finds the tapped position, marks that
 * order selected in the adapter if it is not already, and loads the order's details. Taps are
 * ignored while the presenter is active or when the view has no adapter position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingItemClickListener(
    private val owner: ProcessingListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // v must be non-null; the position comes from the horizontal list in the fragment's
        // binding, which is cast to NewOrderBinding.
        val clickedPosition = (owner.binding as NewOrderBinding).recyclerOrdersHorizontal.getChildAdapterPosition(v!!)
        if (clickedPosition != RecyclerView.NO_POSITION && !(owner.presenter as ProcessingListPresenter).active) {
            val newOrderListAdapter = owner.orderListAdapter
            val clickedItem = newOrderListAdapter.items.getOrNull(clickedPosition)
            if (clickedItem != null) {
                val itemId = clickedItem.orderCode
                // Only a new selection redraws the clicked row; tapping the order that is already
                // selected skips the redraw but still loads its details below.
                if (itemId != null && itemId != newOrderListAdapter.selectedValue) {
                    newOrderListAdapter.selectByValue(clickedItem.orderCode)
                    newOrderListAdapter.notifyItemRangeChanged(clickedPosition, 1, null)
                }
            }
            val itemId = clickedItem?.orderCode
            if (itemId != null && itemId.isNotEmpty()) {
                owner.loadOrderDetails(itemId)
            }
        }
    }
}
