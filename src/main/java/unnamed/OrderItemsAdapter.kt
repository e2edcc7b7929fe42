/*
 * RecyclerView adapter over a public mutable items list. Each item's viewType chooses the layout
 * and holder built in onCreateViewHolder. onBindViewHolder casts the holder to AbstractItemHolder
 * and binds the item at that position. Codes 0, 3, 4, 5, 7, 8, 10, 11, 12 and 13 are supported,
 * and any other code throws IllegalArgumentException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dornelia.foody.nowmerchant.R

class OrderItemsAdapter(
  private val callback: OrderActionView,
  private val ratingCallback: PrintStatusCallback
) : RecyclerView.Adapter<ViewHolder>() {
  /**
   * Callers change this list directly. The adapter itself makes no notify call when it changes.
   */
  val items: MutableList<BaseAdapterItem> = ArrayList()

  override fun getItemViewType(position: Int): Int {
    return items[position].viewType
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The cast throws ClassCastException for any holder that does not extend AbstractItemHolder.
    val itemHolder = holder as AbstractItemHolder
    itemHolder.bind(items[position])
  }

  /**
   * Only the holders for types 3, 4, 7 and 12 receive the OrderActionView callback.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return when (viewType) {
      0 -> DishViewHolder2(UIUtils.inflateView(parent, R.layout.item_new_order_dish))
      3 -> UserOrderViewHolder(
          UIUtils.inflateView(parent, R.layout.item_new_order_customer_info), callback
      )

      4 -> OrderNoteViewHolder(
          UIUtils.inflateView(parent, R.layout.item_new_order_note_info), callback
      )

      5 -> OrderPriceViewHolder(UIUtils.inflateView(parent, R.layout.item_new_order_total_price))
      7 -> ShipperViewHolder(
          UIUtils.inflateView(parent, R.layout.item_new_order_shipper_info), callback
      )

      8 -> DetailInfoViewHolder(UIUtils.inflateView(parent, R.layout.item_new_order_detail_info))
      10 -> DeliveryInfoViewHolder(
        UIUtils.inflateView(parent, R.layout.item_new_order_delivery_info)
      )
      11 -> LabelContentViewHolder(
        UIUtils.inflateView(parent, R.layout.item_new_order_label_content)
      )
      12 -> NoteViewHolder2(
          UIUtils.inflateView(parent, R.layout.item_new_order_input_note), callback
      )

      // Type 13 inflates through view binding, gets ratingCallback instead, and has its
      // guidelineOffset set to UIUtils.dpToPx(12f) truncated to an Int.
      13 -> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OrderReviewBinding.inflate(layoutInflater, parent, false)
        ReviewViewHolder(binding, ratingCallback).apply {
          guidelineOffset = UIUtils.dpToPx(12f).toInt()
        }
      }
      else -> throw IllegalArgumentException("Invalid view type: $viewType")
    }
  }
}
