/*
 * Edits one discount frame in a list of large-order frames. The two number inputs write into the
 * bound LargeOrderItem and report each change to the WalletActionCallback with the adapter
 * position. After each change they refresh the discount hint and the single error line. bind must
 * run before any text change reaches the watchers, because the watchers read the lateinit frame.
 * Focus loss and editor actions on both inputs go to listeners built once in init, and the delete
 * button shows only when the frame allows it.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class FrameViewHolder(itemView: View, listener: WalletActionCallback) :
    BaseViewHolder5(itemView) {
    val totalDiscountInput: NewNumberInputView
    val largeOrderInput: NewNumberInputView
    val frameLabelView: TextView
    val deleteFrameButton: TextView
    val frameErrorView: TextView
    lateinit var frame: LargeOrderItem

    /**
     * Also called after every edit, so the hint follows any change in frame.roundedDiscount.
     */
    fun updateMinDiscountHint() {
        totalDiscountInput.setHint(UIUtils.getHolderStringFormatted(this,
            R.string.fd_min_with_currency,
            UIUtils.getCurrencyWithSymbol(frame.roundedDiscount)))
    }

    /**
     * Shows at most one error, checking large order first, and a value of 0.0 counts as empty.
     * With largeOrder 50 and minLargeOrder 100, the amount error shows even if the discount is
     * also too low. With largeOrder 0, totalDiscount 10 and roundedDiscount 20, the discount error
     * shows.
     */
    fun validateFrame() {
        if ((frame.largeOrder > 0.0) && (frame.largeOrder < frame.minLargeOrder)) {
            frameErrorView.visibility = View.VISIBLE
            frameErrorView.text = UIUtils.getHolderStringFormatted(this,
                R.string.fd_frame_min_amount_error,
                UIUtils.getCurrencyWithSymbol(frame.minLargeOrder))
        } else if (frame.totalDiscount > 0.0 && (frame.totalDiscount < frame.roundedDiscount)) {
            frameErrorView.visibility = View.VISIBLE
            frameErrorView.text = UIUtils.getHolderStringFormatted(this,
                R.string.fd_frame_min_discount_error,
                UIUtils.getCurrencyWithSymbol(frame.roundedDiscount))
        } else {
            frameErrorView.visibility = View.GONE
        }
    }

    override fun bind(item: TypedItem4) {
        // The label pads the adapter position to two digits, so position 3 reads 03.
        frameLabelView.text = itemView.context.getString(R.string.fd_frame_label,
            String.format("%02d", bindingAdapterPosition))
        // Any other item type throws ClassCastException here.
        frame = item as LargeOrderItem
        deleteFrameButton.visibility = if (frame.isShowDelete) View.VISIBLE else View.GONE
        largeOrderInput.setHint(UIUtils.getHolderStringFormatted(this,
            R.string.fd_min_with_currency,
            UIUtils.getCurrencyWithSymbol(frame.minLargeOrder)))
        totalDiscountInput.setText(UIUtils.formatDoubleOrEmpty(frame.totalDiscount))
        largeOrderInput.setText(UIUtils.formatDoubleOrEmpty(frame.largeOrder))
        updateMinDiscountHint()
        validateFrame()
    }

    /**
     * Selectable only while either amount field holds focus.
     */
    override fun isSelectable() =
        largeOrderInput.isInputFocused || totalDiscountInput.isInputFocused


    init {
        totalDiscountInput = itemView.findViewById(R.id.et_total_discount)
        largeOrderInput = itemView.findViewById(R.id.et_large_order)
        frameLabelView = itemView.findViewById(R.id.tv_frame_label)
        deleteFrameButton = itemView.findViewById(R.id.tv_delete_frame)
        frameErrorView = itemView.findViewById(R.id.tv_frame_error)

        val focusLostListener = FocusLostListener2(this)
        val submitOnEnterListener = SubmitOnEnterListener(this)

        totalDiscountInput.setSuffix("\u0111")
        largeOrderInput.setSuffix("\u0111")

        largeOrderInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // If formatStringOrEmpty changes non-empty text (ignoring case), the whole text is
            // replaced and this pass returns. The replace fires afterTextChanged again, and that
            // second pass, seeing formatted text, parses and reports. Empty text goes straight to
            // parseCurrency.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    val text = s.toString()
                    val formatString = UIUtils.formatStringOrEmpty(text)
                    if (!formatString.equals(text, ignoreCase = true)) {
                        s.replace(0, s.length, formatString)
                        return
                    }
                }
                frame.largeOrder = UIUtils.parseCurrency(s.toString())
                // Large-order edits send the constant 8; the discount watcher sends 2 through the
                // same callback.
                listener.onAmountChanged(bindingAdapterPosition,
                    frame.largeOrder,
                    8)
                updateMinDiscountHint()
                validateFrame()
            }
        })

        totalDiscountInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Same two-pass formatting as above, but writes totalDiscount.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    val text = s.toString()
                    val formatString = UIUtils.formatStringOrEmpty(text)
                    if (!formatString.equals(text, ignoreCase = true)) {
                        s.replace(0, s.length, formatString)
                        return
                    }
                }
                frame.totalDiscount = UIUtils.parseCurrency(s.toString())
                listener.onAmountChanged(bindingAdapterPosition,
                    frame.totalDiscount,
                    2)
                updateMinDiscountHint()
                validateFrame()
            }
        })

        // Both inputs share one focus listener and one editor-action listener.
        largeOrderInput.onFocusChangeListener = focusLostListener
        largeOrderInput.setOnEditorActionListener(submitOnEnterListener)

        totalDiscountInput.onFocusChangeListener = focusLostListener
        totalDiscountInput.setOnEditorActionListener(submitOnEnterListener)

        deleteFrameButton.setOnClickListener(ItemClickListener9(listener, this))
    }
}
