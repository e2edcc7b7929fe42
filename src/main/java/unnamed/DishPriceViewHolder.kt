/*
 * Holds one row of a dish price list: the dish name, a price input with a currency suffix, and a
 * warning text. A TextWatcher on the input normalises each edit through
 * UIUtils.formatStringOrEmpty, then passes the text and the holder's current adapter position to
 * the StringEventListener.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class DishPriceViewHolder(itemView: View, listener: StringEventListener) : RecyclerView.ViewHolder(
    itemView) {
    val dishName: TextView
    val priceInput: NewNumberInputView
    val warningText: TextView

    /**
     * Keeps a reference to its holder so the position is read at edit time, not when the watcher
     * is made.
     */
    private class PriceTextWatcher(listener: StringEventListener, holder: DishPriceViewHolder) : TextWatcher {
        private final val holder: DishPriceViewHolder
        private final val listener: StringEventListener
        override fun afterTextChanged(editable: Editable) {
            // A reformatted value is written back and reported on the following change
            if (!TextUtils.isEmpty(editable)) {
                val charSequence: String = editable.toString()
                val formatStringOrEmpty: String = UIUtils.formatStringOrEmpty(charSequence)
                // The comparison ignores case, so text that differs from its formatted form only
                // in letter case is reported unchanged.
                if (!formatStringOrEmpty.equals(charSequence, ignoreCase = true)) {
                    editable.replace(0, editable.length, formatStringOrEmpty)
                    return
                }
            }
            // Empty text skips formatting and is reported as it is; bindingAdapterPosition is
            // RecyclerView.NO_POSITION when the holder is not bound.
            listener.onStatusChanged(holder.bindingAdapterPosition, editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        init {
            this.holder = holder
            this.listener = listener
        }
    }

    init {
        `dishName` = itemView.findViewById(R.id.tv_dish_name)
        `warningText` = itemView.findViewById(R.id.tv_warning)
        `priceInput` = itemView.findViewById(R.id.et_input_price)
        priceInput.setSuffix("đ")
        priceInput.addTextWatcher(PriceTextWatcher(listener, (this)))
        priceInput.setOnFocusChangeListener(FocusChangeHandler)
    }
}
