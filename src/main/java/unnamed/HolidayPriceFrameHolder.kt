/*
 * Edits one holiday price frame in a list, using a percent/flat radio group, an amount field and a
 * delete button. bind stores the frame in currentFrame and fills the views. The text watcher
 * writes edits back into that frame and reports them to the OrderCallback with the holder's
 * adapter position.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class HolidayPriceFrameHolder(view: View, listener: OrderCallback) : BaseOrderViewHolder(view) {
    val typeGroup:RadioGroup = view.findViewById(R.id.toggle_value_type)
    val priceInput: NewNumberInputView = view.findViewById(R.id.ip_increase_price)
    val frameLabel:TextView = view.findViewById(R.id.tv_frame_label)
    val deleteButton:TextView = view.findViewById(R.id.tv_delete_frame)
    /**
     * Null until the first bind; while null, typed text is still capped but nothing is stored or
     * reported.
     */
    var currentFrame:HolidayFrame? = null
    init {
        deleteButton.setOnClickListener(HolderClickListener2(listener, this))
        typeGroup.setOnCheckedChangeListener(RadioCheckListener(this))
        priceInput.addTextWatcher(object : TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                val strVal = s.toString()
                if (!TextUtils.isEmpty(s)) {
                    // Percent values are capped, flat values are not
                    val adjustedValue = UIUtils.formatCappedValue(strVal, if (currentFrame?.valueType == 1.toByte()) 100000.0 else Double.MAX_VALUE)
                    // Replacing the Editable fires afterTextChanged again with the adjusted text,
                    // so the early return skips the unadjusted value and the second pass stores
                    // it.
                    if (adjustedValue != strVal) {
                        s.replace(0, s.length, adjustedValue)
                        return
                    }
                }
                currentFrame?.apply {
                    value = UIUtils.parseCurrency(strVal).toInt()
                    listener.onTimeChanged(this@HolidayPriceFrameHolder.bindingAdapterPosition, value, valueType)
                }
            }

        })
    }

    /**
     * Expandable only while the amount field has focus.
     */
    override val isExpandable: Boolean get() {
        return priceInput.isInputFocused
    }

    override fun bind(item: TypedParcelable) {
        (item as? HolidayFrame)?.apply {
            // currentFrame is set before setText, so any watcher call that setText causes writes
            // into this frame, not the previously bound one.
            currentFrame = this
            frameLabel.text = UIUtils.getHolderStringFormatted(this@HolidayPriceFrameHolder, R.string.menu_holiday_price_frame_label, frameIndex)
            deleteButton.visibility = if (isShowDelete) View.VISIBLE else View.GONE
            // A value of 0 or less shows an empty field instead of "0".
            priceInput.setText(if (value > 0) UIUtils.formatInt(value) else "")
            setValueType(valueType)
        }
    }

    fun setValueType(valueType: Byte) {
        // Only type 2 selects flat; any other byte, 0 included, falls back to percent and sets the
        // input to type 1.
        if (valueType == 2.toByte()) {
            typeGroup.check(R.id.rb_flat)
            priceInput.setType(2.toByte())
        } else {
            typeGroup.check(R.id.rb_percent)
            priceInput.setType(1.toByte())
        }
    }
}
