/*
 * Toggles a row's discount list on click. When the list is hidden, it binds the summary's discount
 * items into child rows, reusing existing rows, inflating missing ones and dropping extras, then
 * turns the arrow up and shows the list. Otherwise it turns the arrow down and hides the list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.dornelia.foody.nowmerchant.R

class DiscountToggleListener(private val rowHolder: OrderPriceViewHolder, private val discountInfo: PaymentSummaryItem) : View.OnClickListener {
    override fun onClick(view: View) {
        if (rowHolder.discountLayout.visibility == View.GONE) {
            val items = discountInfo.discountItems
            // With null items, the rows from an earlier opening stay as they are and are shown
            // again.
            if (items != null) {
                // Reuse existing rows where possible and inflate the missing ones
                for (i in items.indices) {
                    val childView = rowHolder.discountLayout.getChildAt(i)
                    if (childView != null) {
                        rowHolder.bindDiscountItem(childView, items[i])
                    } else {
                        val itemView = LayoutInflater.from(view.context)
                                .inflate(R.layout.item_new_order_discount_row, rowHolder.discountLayout, false)
                        rowHolder.bindDiscountItem(itemView, items[i])
                        rowHolder.discountLayout.addView(itemView)
                    }
                }
                // Extra rows are trimmed from the end, e.g. 5 children and 2 items removes 3 views
                // starting at index 2.
                if (rowHolder.discountLayout.childCount > items.size) {
                    rowHolder.discountLayout.removeViews(items.size, rowHolder.discountLayout.childCount - items.size)
                }
            }
            UIUtils.setDrawable(rowHolder.discountArrow, R.drawable.ic_dropdown_arrow_up_solid)
            rowHolder.discountLayout.visibility = View.VISIBLE
        } else {
            UIUtils.setDrawable(rowHolder.discountArrow, R.drawable.ic_dropdown_arrow_down_solid)
            rowHolder.discountLayout.visibility = View.GONE
        }
    }
}
