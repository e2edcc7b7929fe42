/*
 * Binds a promotion slash menu item row: the name, plus the original and discounted prices in one
 * text, with the original price struck through and faded. A delete icon hands clicks to
 * ItemClickHandler with the shared listener and this holder. Items of any other type leave the row
 * unchanged.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class MenuItemViewHolder(itemView: View, listener: WalletActionCallback) : BaseViewHolder5(itemView) {

    private val nameText: TextView = itemView.findViewById(R.id.tv_item_name)
    private val priceText: TextView = itemView.findViewById(R.id.tv_item_price)

    init {
        itemView.findViewById<View>(R.id.iv_delete)
                .setOnClickListener(ItemClickHandler(listener, this))
    }

    override fun bind(itemData: TypedItem4) {
        (itemData as? PromotionSlashMenuItem)?.let {
            nameText.text = it.name
            // Example: price "50000" and discount "40000" give "50000 40000"; the spans below
            // cover indices 0 to 5, only the first value. A null price prints as "null" and gets
            // no spans.
            priceText.text = SpannableString(String.format("%s %s", it.price, it.discountPrice))
                    .apply {
                        val actualPrice = it.price
                        if (!actualPrice.isNullOrEmpty()) {
                            setSpan(StrikethroughSpan(), 0, actualPrice.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val fadedColor = getHolderColor(R.color.new_black_50)
                            setSpan(ForegroundColorSpan(fadedColor), 0, actualPrice.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
        }
    }

    /**
     * Returning false means PromotionItemAdapter skips hiding the keyboard when this row is
     * recycled.
     */
    override fun isSelectable(): Boolean = false
}
