/*
 * Shows a discounted menu item's name and price. When an actual price exists, it goes on a second
 * line, struck through and greyed, under the discount price.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class ItemPriceViewHolder(itemView: View) : BaseViewHolder2(itemView) {
    private val itemName: TextView = itemView.findViewById(R.id.tv_item_name)
    private val itemPrice: TextView = itemView.findViewById(R.id.tv_item_price)

    override fun bind(item: ListItem2) {
        (item as? DiscountMenuItem)?.run {
            itemName.text = name
            // A null or empty actualPrice falls back to discountPrice alone; an item that isn't a
            // DiscountMenuItem leaves both views untouched.
            if (actualPrice?.isNotEmpty() == true) {
                itemPrice.text = SpannableString(
                        String.format(
                                "%s\n%s",
                                discountPrice,
                                actualPrice
                        )
                ).apply {
                    // Both spans run from the newline to the end, so for "9,000\n12,000" they
                    // cover "\n12,000" and the discount line stays plain.
                    setSpan(StrikethroughSpan(), indexOf("\n"), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(getHolderColor(R.color.new_black_50)), indexOf("\n"), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else itemPrice.text = discountPrice
        }
    }
}
