/*
 * Order list holder that shows a PromotionSlashItem's name and price and wires the delete icon to
 * the OrderCallback through ItemClickListener4. When original and holiday prices differ, both
 * appear in one text with the original struck through and greyed; otherwise only the original
 * price appears.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class OrderItemViewHolder(
    itemView: View,
    listener: OrderCallback
) : BaseOrderViewHolder(itemView) {
    val tvItemName: TextView = itemView.findViewById<TextView>(R.id.tv_item_name)
    val tvItemPrice: TextView = itemView.findViewById<TextView>(R.id.tv_item_price)

    init {
        itemView.findViewById<View>(R.id.iv_delete)
            .setOnClickListener(ItemClickListener4(listener, this))
    }

    override fun bind(any: TypedParcelable) {
        // Any other TypedParcelable is skipped, so the views keep whatever text an earlier bind
        // left in them.
        val item = any as? PromotionSlashItem
        if (item != null) {
            tvItemName.text = item.name
            val originalPrice = item.originalPrice
            val holidayPrice = item.holidayPrice
            if (originalPrice != holidayPrice) {
                val originalPriceStr: String? = UIUtils.formatFloorWithDong(originalPrice)
                val holidayPriceStr: String? = UIUtils.formatFloorWithDong(item.holidayPrice)
                // The "%s %s" format puts the original price first, so a 7-character original
                // string gets spans over indices 0 to 7, leaving the space and holiday price
                // plain; a null string formats as null.
                tvItemPrice.text = SpannableString(
                    java.lang.String.format(
                        "%s %s",
                        *arrayOf<Any?>(originalPriceStr, holidayPriceStr)
                    )
                ).apply {
                    // Both spans are skipped when the formatted original price is null or empty.
                    if (!originalPriceStr.isNullOrEmpty()) {
                        setSpan(
                            StrikethroughSpan(),
                            0,
                            originalPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(
                                UIUtils.getHolderColor(
                                    this@OrderItemViewHolder,
                                    R.color.new_black_50
                                )
                            ),
                            0,
                            originalPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                // Equal prices show just the single formatted original price with no spans.
                tvItemPrice.text = UIUtils.formatFloorWithDong(originalPrice)
            }
        }
    }
}
