/*
 * Recycler row for entering a promotion's total discount. The constructor fixes the mode from
 * applyType: 1 limits input to digits and dot with the percent suffix, and any other value uses a
 * fixed literal suffix. A text watcher then passes edits to the listener with code 2.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class TotalDiscountViewHolder(itemView: View, applyType: Byte, val listener: WalletActionCallback
) : BaseViewHolder5(itemView) {
    val input: NewNumberInputView
    val suffix: String

    init {
        input = itemView.findViewById(R.id.et_total_discount)
        if (applyType == 1.toByte()) {
            input.setKeyListener(DigitsKeyListener.getInstance("0123456789."))
            suffix = itemView.context.getString(R.string.fd_promotion_percent)
        } else {
            suffix = "\u0111"
        }
        input.addTextWatcher(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // In percent mode, a non-empty value that clampPercent changes (compared ignoring
                // case) is replaced and the listener is skipped for it. The listener therefore
                // only hears empty text or text that clampPercent leaves unchanged.
                if (applyType == 1.toByte() && !TextUtils.isEmpty(s)) {
                    val value = s.toString()
                    val validValue = NumberFormatUtils.clampPercent(value)
                    if (!validValue.equals(value, true)) {
                        s.replace(0, s.length, validValue)
                        return
                    }
                }
                listener.showMessage(s.toString(), 2.toByte())
            }

        })
        input.setSuffix(suffix)
        // The hint is a zero followed by the suffix.
        input.setHint(String.format("0%s", suffix))
    }

    /**
     * Items other than PromotionDiscountItem leave the previous text in place.
     */
    override fun bind(item: TypedItem4) {
        if (item is PromotionDiscountItem) {
            input.setText(item.totalDiscount)
        }
    }

    override fun isSelectable(): Boolean {
        return input.isInputFocused()
    }
}
