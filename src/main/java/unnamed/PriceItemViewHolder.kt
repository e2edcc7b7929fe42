/*
 * Binds a discount-menu line into a pair of name and price text views. Items of any other
 * ViewTypeItem3 type leave the views unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class PriceItemViewHolder(view: View) : BaseItemViewHolder4(view) {
    val nameView = view.findViewById<TextView>(R.id.tv_item_name)
    val priceView = view.findViewById<TextView>(R.id.tv_item_price)

    override fun bind(item: ViewTypeItem3) {
        (item as? DiscountMenuApplyItem)?.let {
            nameView.text = it.leftContent
            priceView.text = it.rightContent
        }
    }
}
