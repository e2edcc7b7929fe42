package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

/**
 * Row editor for the price increase applied to all items of a holiday menu. Edits write into the
 * bound HolidayMenuItem and are reported to the listener, as the frame rows do.
 */
class AllItemViewHolder(view: View, listener: OrderCallback) : BaseOrderViewHolder(view) {
    val typeGroup: RadioGroup = view.findViewById(R.id.toggle_value_type)
    val priceInput: NewNumberInputView = view.findViewById(R.id.ip_increase_price)
    var currentItem: HolidayMenuItem? = null

    init {
        typeGroup.setOnCheckedChangeListener { _, checkedId ->
            currentItem?.let { item ->
                item.valueType = if (checkedId == R.id.rb_percent) 1 else 2
                setValueType(item.valueType)
                priceInput.editText.setText(item.value.toString())
                priceInput.setSelection(priceInput.textContent.length)
            }
        }
        priceInput.addTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                val strVal = s.toString()
                if (!TextUtils.isEmpty(s)) {
                    val adjustedValue = UIUtils.formatCappedValue(strVal, if (currentItem?.valueType == 1.toByte()) 100000.0 else Double.MAX_VALUE)
                    if (adjustedValue != strVal) {
                        s.replace(0, s.length, adjustedValue)
                        return
                    }
                }
                currentItem?.apply {
                    value = UIUtils.parseCurrency(strVal).toInt()
                    listener.onTimeChanged(this@AllItemViewHolder.bindingAdapterPosition, value, valueType)
                }
            }
        })
    }

    override val isExpandable: Boolean
        get() = priceInput.isInputFocused

    override fun bind(item: TypedParcelable) {
        (item as? HolidayMenuItem)?.apply {
            currentItem = this
            priceInput.setText(if (value > 0) UIUtils.formatInt(value) else "")
            setValueType(valueType)
        }
    }

    fun setValueType(valueType: Byte) {
        if (valueType == 2.toByte()) {
            typeGroup.check(R.id.rb_flat)
            priceInput.setType(2.toByte())
        } else {
            typeGroup.check(R.id.rb_percent)
            priceInput.setType(1.toByte())
        }
    }
}
