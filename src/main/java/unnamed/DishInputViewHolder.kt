/*
 * Binds a row where the user edits a dish or topping name, price and category, and reports the
 * edits to an OrderActionListener. The init block sets the label and wires the click and text
 * listeners once per holder. bind only copies a MenuItemDetailInfo's values and enabled flags into
 * the views.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

/**
 * View holder for user input information about dish/topping name, price or category
 */
class DishInputViewHolder(itemView: View, listener: OrderActionListener, isTopping: Boolean) : BaseViewHolder4(itemView) {
    @JvmField
    val nameInput: EditText = itemView.findViewById(R.id.et_name)

    @JvmField
    val priceInput: NewNumberInputView = itemView.findViewById(R.id.et_price)

    @JvmField
    val categoryView: TextView = itemView.findViewById(R.id.tv_category)

    @JvmField
    val holidayPriceView: TextView = itemView.findViewById(R.id.tv_holiday_price)

    @JvmField
    val holidayPriceValueView: TextView = itemView.findViewById(R.id.tv_holiday_price_value)

    @JvmField
    val holidayPriceDivider: View = itemView.findViewById(R.id.holiday_price_divider)

    /**
     * Items other than MenuItemDetailInfo leave the views as they are.
     */
    override fun bind(data: TypedItem9) {
        val detailItem = data as? MenuItemDetailInfo
        if (detailItem != null) {
            nameInput.setText(detailItem.name)
            // Moves the cursor to the end of the name just set.
            nameInput.setSelection(nameInput.text!!.length)
            priceInput.setText(detailItem.price)
            categoryView.text = detailItem.category
            nameInput.isEnabled = detailItem.isEnable
            priceInput.isEnabled = detailItem.isPriceEnable
            categoryView.isEnabled = detailItem.isEnable
            val holidayPrice = detailItem.holidayPrice
            if (holidayPrice != null) {
                holidayPriceValueView.visibility = View.VISIBLE
                holidayPriceValueView.text = holidayPrice
            } else {
                holidayPriceValueView.visibility = View.GONE
            }
            // The label and divider copy the value view's visibility so all three stay in step:
            // VISIBLE when a holiday price exists and GONE otherwise.
            holidayPriceView.visibility = holidayPriceValueView.visibility
            holidayPriceDivider.visibility = holidayPriceValueView.visibility
        }
    }

    /**
     * The holder counts as selectable only while the name or price field has focus.
     */
    override fun canSelect(): Boolean {
        return nameInput.isFocused || priceInput.isFocused
    }

    init {
        val label = itemView.findViewById<TextView>(R.id.tv_label_name)
        label.text = itemView.context.getString(
            if (isTopping) R.string.menu_topping_name else R.string.menu_dish_name
        )
        // Property initializers run before this block, so the views exist here. Because the
        // watchers are attached before any bind, each bind's setText on the name field also
        // reaches the listener through DishNameTextWatcher.
        categoryView.setOnClickListener(ListenerClickListener(listener))
        nameInput.addTextChangedListener(DishNameTextWatcher(listener))
        priceInput.addTextWatcher(DishPriceTextWatcher(listener))
        priceInput.setSuffix("\u0111")
        priceInput.setHint(String.format("0%s", "\u0111"))
    }
}
