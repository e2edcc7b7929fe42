/*
 * Drives a form row of up to four number inputs for promotion limits: total uses, uses per user,
 * minimum order and maximum discount. The mode given to the constructor sets the layout:
 * PROMOTION_CODE hides the minimum order and maximum discount inputs with their labels and
 * dividers, while any other mode shows them with a "đ" suffix. One shared TextWatcher reformats
 * typed text, then reports the final text with a byte code for its input to a weakly held
 * WalletActionCallback. bind fills the visible inputs from a PromotionConditionFormItem, and
 * isSelectable is true while any input has focus.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

import java.lang.ref.WeakReference

class LimitInputViewHolder(itemView: View,
                           mode: Byte,
                           listener: WalletActionCallback)
    : BaseViewHolder5(itemView) {

    val limitUseInput: NewNumberInputView
    val limitPerUserInput: NewNumberInputView
    val minOrderInput: NewNumberInputView
    val maxDiscountInput: NewNumberInputView
    /**
     * Weak, so the row does not keep the callback alive; once the callback is collected, reports
     * are dropped.
     */
    var listenerRef: WeakReference<WalletActionCallback>? = null

    init {
        limitUseInput = itemView.findViewById(R.id.ip_limit_use) as NewNumberInputView
        limitPerUserInput = itemView.findViewById(R.id.ip_limit_per_user)as NewNumberInputView
        minOrderInput = itemView.findViewById(R.id.ip_min_order)as NewNumberInputView
        maxDiscountInput = itemView.findViewById(R.id.ip_max_discount)as NewNumberInputView
        val minOrderLabel = itemView.findViewById<View>(R.id.ly_min_order_label)
        val maxDiscountLabel = itemView.findViewById<View>(R.id.ly_max_discount_label)
        val limitUseLabel = itemView.findViewById<View>(R.id.ly_limit_use_label)
        setLabel(minOrderLabel, R.string.fd_promotion_min_order_value)
        setLabel(maxDiscountLabel, R.string.fd_frame_max_discount)
        setLabel(limitUseLabel, R.string.fd_limited_uses)
        // The hint is "100" followed by the localized fd_times word, separated by a space.
        val hint = String.format("%s %s", "100", itemView.context.getString(R.string.fd_times))
        limitUseInput.setHint(hint)
        this.listenerRef = WeakReference<WalletActionCallback>(listener)
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Reformat first; the replace triggers this watcher again with the formatted text
                if (!TextUtils.isEmpty(s)) {
                    val text = s.toString()
                    val formatted = text.formatStringOrEmpty()
                    // Case is ignored; when the texts match nothing is replaced, which also ends
                    // the re-entrant call started by the replace below.
                    if (!formatted.equals(text, true)) {
                        s.replace(0, s.length, formatted)
                        return
                    }
                }
                // The shared watcher tells the inputs apart by the hash of their text
                val hashCode = s.hashCode()
                // The first matching branch wins, checked in the order limit use, per user,
                // minimum order, maximum discount; text that matches no input is not reported.
                when {
                    hashCode == limitUseInput.textHashCode -> {
                        listenerRef?.get()?.showMessage(s.toString(), LIMIT_USE)
                    }
                    hashCode == limitPerUserInput.textHashCode -> {
                        listenerRef?.get()?.showMessage(s.toString(), LIMIT_PER_USER)
                    }
                    hashCode == minOrderInput.textHashCode -> {
                        listenerRef?.get()?.showMessage(s.toString(), MIN_ORDER)
                    }
                    hashCode == maxDiscountInput.textHashCode -> {
                        listenerRef?.get()?.showMessage(s.toString(), MAX_DISCOUNT)
                    }
                }
            }
        }
        // PROMOTION_CODE shares the value 4 with MIN_ORDER, but it is only compared with mode and
        // never sent to the callback.
        if (mode != PROMOTION_CODE) {
            minOrderInput.setSuffix("đ")
            minOrderInput.addTextWatcher(textWatcher)
            limitPerUserInput.addTextWatcher(textWatcher)
            maxDiscountInput.setSuffix("đ")
            maxDiscountInput.addTextWatcher(textWatcher)
        } else {
            limitPerUserInput.addTextWatcher(textWatcher)
            minOrderLabel.visibility = View.GONE
            maxDiscountLabel.visibility = View.GONE
            itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            itemView.findViewById<View>(R.id.divider_2).visibility = View.GONE
            minOrderInput.visibility = View.GONE
            maxDiscountInput.visibility = View.GONE
        }
        // The limit use and per user inputs are watched in both modes.
        limitUseInput.addTextWatcher(textWatcher)
    }

    /**
     * Items of any other type are ignored; each limit is written only when above zero, so a zero
     * or negative limit leaves the input's current text in place.
     */
    override fun bind(item: TypedItem4) {
        if (item is PromotionConditionFormItem) {
            val promotionTemplate = item

            val maxLimitUse = promotionTemplate.limitUse
            if (maxLimitUse > 0) {
                limitUseInput.setText(NumberFormatUtils.formatIntegerPart(java.lang.String.valueOf(maxLimitUse)))
            }
            // Visibility reflects the mode, so inputs hidden in PROMOTION_CODE mode are not
            // filled.
            if (limitPerUserInput.visibility == View.VISIBLE) {
                val maxUser = promotionTemplate.limitPerUser
                if (maxUser > 0) {
                    limitPerUserInput.setText(NumberFormatUtils.formatIntegerPart(java.lang.String.valueOf(maxUser)))
                }
            }
            if (minOrderInput.visibility == View.VISIBLE) {
                // Unlike the two limits, these values are set without a positivity check or
                // integer formatting.
                minOrderInput.setText(promotionTemplate.minOrder)
            }
            if (maxDiscountInput.visibility == View.VISIBLE) {
                maxDiscountInput.setText(promotionTemplate.maxDiscount)
            }
        }
    }

    override fun isSelectable(): Boolean =
        limitUseInput.isInputFocused || limitPerUserInput.isInputFocused || minOrderInput.isInputFocused || maxDiscountInput.isInputFocused

    /**
     * Sets the label's inner tv_label text and makes the whole label clickable through a
     * TipClickListener built from this holder and the label.
     */
    fun setLabel(labelView: View, titleRes: Int) {
        val textView = labelView.findViewById<TextView>(R.id.tv_label)
        textView.setText(titleRes)
        labelView.setOnClickListener(TipClickListener(this, labelView))
    }

    companion object {
        /**
         * Byte codes passed to showMessage to name the input whose text changed.
         */
        const val LIMIT_USE: Byte = 6

        const val LIMIT_PER_USER: Byte = 7

        private const val MAX_DISCOUNT: Byte = 5

        private const val MIN_ORDER: Byte = 4

        const val PROMOTION_CODE: Byte = 4

    }
}
