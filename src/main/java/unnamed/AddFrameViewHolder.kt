/*
 * Sets up a list row whose button and help link depend on the type byte passed at construction.
 * Type 4 shows the add-frame button and the help link. Type 5 shows the price-slash button and
 * hides the link. Any other value hides the button. Binding later changes only whether the button
 * is enabled.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class AddFrameViewHolder(itemView: View, type: Byte, val listener: WalletActionCallback) : BaseViewHolder5(itemView) {
    val button: Button = itemView.findViewById(R.id.btn_add_frame)

    init {
        val viewById: TextView = itemView.findViewById(R.id.tv_see_how_it_work)
        if (type == 4.toByte()) {
            viewById.visibility = View.VISIBLE
            button.text = UIUtils.getHolderString(this, R.string.fd_frame_add_new)
            button.visibility = View.VISIBLE
            button.setOnClickListener(NavigateClickListener(this))
        } else if (type == 5.toByte()) {
            viewById.visibility = View.GONE
            button.text = UIUtils.getHolderString(this, R.string.fd_promotion_add_price_slash)
            button.visibility = View.VISIBLE
            button.setOnClickListener(ButtonClickHandler(this))
        } else {
            button.visibility = View.GONE
            viewById.visibility = View.VISIBLE
        }

        // This check runs after the branches above, so the help link gets a click listener for
        // every type except 5.
        if (viewById.visibility == View.VISIBLE) {
            viewById.setOnClickListener(ParentActionClickListener(this))
        }
    }

    override fun bind(uh: TypedItem4) {
        // The cast throws ClassCastException if the bound item is not a NewPromotionItem.
        val enabled = (uh as NewPromotionItem).enabled
        button.isEnabled = enabled
    }

    override fun isSelectable(): Boolean {
        return false
    }


}
