/*
 * Shows a holiday-price dish in a list row and reports price edits back by adapter position. bind
 * fills in the photo, name and formatted price, then sets the editable price with the watcher
 * detached, so that programmatic text does not trigger a callback. The watcher normalizes typed
 * text, and only text already in normalized form is parsed and sent to the listener.
 */
package unnamed


import com.bumptech.glide.Glide
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DishViewHolder(view: View, listener: ViewUpdateListener) : BaseViewHolder(view) {

    val photoView: ImageView = view.findViewById(R.id.iv_dish_photo)
    val nameView: TextView = view.findViewById(R.id.tv_dish_name)
    val priceView: TextView = view.findViewById(R.id.tv_dish_price)
    val priceInput: EditText = view.findViewById(R.id.et_price)
    val priceWatcher = PriceTextWatcher(listener, this)

    init {
        view.findViewById<TextView>(R.id.tv_currency).text = "\u0111"
        priceInput.addTextChangedListener(priceWatcher)
    }

    override fun bind(item: TypedParcelable) {
        (item as? HolidayPriceMenuItem)?.run {
            Glide.with(itemView.context).load(photoUrl).centerCrop().placeholder(
                R.drawable.ic_default_holder).into(photoView)
            nameView.text = name
            priceView.text = UIUtils.formatFloorWithDong(price)
            priceInput.run {
                removeTextChangedListener(priceWatcher)
                setText(UIUtils.formatDouble(editPrice))
                addTextChangedListener(priceWatcher)
            }
        }
    }

    class PriceTextWatcher(
        val listener: ViewUpdateListener,
        val holder: DishViewHolder
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            val value = s.toString()
            val parsed = UIUtils.formatParsedString(value)
            if (parsed != value) {
                // Replacing the text fires afterTextChanged again with the normalized string,
                // which then takes the else branch and notifies the listener once.
                s.replace(0, s.length, parsed)
            } else {
                listener.onValueChanged(holder.bindingAdapterPosition, UIUtils.parseCurrency(value))
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
