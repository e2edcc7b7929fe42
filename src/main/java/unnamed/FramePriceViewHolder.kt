/*
 * List row for one price frame. bind fills the label, the delete button's visibility, the price
 * text and the enabled state from a FramePriceItem. The inner watcher normalises typed text and
 * reports the parsed amount to the callback, together with the row's adapter position. Delete
 * clicks and price edits both go to the same WalletActionCallback given at construction.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class FramePriceViewHolder(itemView: View, listener: WalletActionCallback) : BaseViewHolder5(itemView) {
    private val frameLabel: TextView = itemView.findViewById(R.id.tv_frame_label)
    private val deleteButton: TextView = itemView.findViewById(R.id.tv_delete_frame)
    private val priceInput: NewNumberInputView = itemView.findViewById(R.id.et_final_price)

    init {
        deleteButton.setOnClickListener(ItemClickListener15(listener, this))
        priceInput.apply {
            // The same byte 2 is also passed with every amount change in PriceTextWatcher.
            type = 2.toByte()
            addTextWatcher(PriceTextWatcher(listener, this@FramePriceViewHolder))
        }
    }

    override fun bind(item: TypedItem4) {
        // Items of any other type leave the row showing whatever it was last bound to.
        val framePriceItem = item as? FramePriceItem ?: return
        frameLabel.text = UIUtils.getHolderStringFormatted(
            this,
            R.string.fd_promotion_price_slash_frame_label,
            framePriceItem.frameIndex.toString(),
        )

        // INVISIBLE keeps the button's space in the layout, so the label and input do not shift
        // between rows.
        deleteButton.visibility = if (!framePriceItem.canDelete) View.INVISIBLE else View.VISIBLE
        priceInput.setText(UIUtils.formatDoubleOrEmpty(framePriceItem.price))
        // Rows flagged empty show their price but cannot be edited.
        priceInput.isEnabled = !framePriceItem.isEmpty
    }

    /**
     * The row counts as selectable only while its price field holds focus.
     */
    override fun isSelectable(): Boolean = priceInput.isInputFocused()

    private class PriceTextWatcher(
        private val listener: WalletActionCallback,
        private val holder: FramePriceViewHolder,
    ) : TextWatcher {
        // If formatting changes the text, the replace call re-enters this watcher with the
        // formatted text, and the amount is reported on that second pass. This way one settled
        // value is reported once, not both its raw and formatted forms.
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()
            if (!TextUtils.isEmpty(s)) {
                val formattedText = UIUtils.formatStringOrEmpty(text)
                if (formattedText != text) {
                    // Replace the current text with the formatted one
                    s.replace(0, s.length, formattedText)
                    return
                }
            }
            // Empty text skips formatting but is still parsed and reported, so clearing the field
            // also notifies the listener.
            val price = UIUtils.parseCurrency(s.toString())
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
            // bound to an adapter position.
            listener.onAmountChanged(holder.bindingAdapterPosition, price, 2.toByte())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }
}
