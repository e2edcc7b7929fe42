/*
 * Fills one order-line row from an ItemWrapper: the dish name, the quantity, the line total, an
 * optional description and note, a bulleted topping list, and a struck-through original price
 * shown only when there is a discount. The constructor looks up the views once and sets the
 * strike-through flag. Each bind call then sets the text and resets the visibility of every
 * optional view, so a recycled row does not keep the visibility of its previous item.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.ExpandableTextView

class DishViewHolder2(view: View) : AbstractItemHolder(view) {

    val dishName: TextView = view.findViewById(R.id.tv_dish_name)
    val dishCount: TextView = view.findViewById(R.id.tv_dish_count)
    val dishPrices: TextView = view.findViewById(R.id.tv_dish_prices)
    val originalPrice: TextView = view.findViewById(R.id.tv_original_price)
    val option: TextView = view.findViewById(R.id.tv_option)
    val description: ExpandableTextView = view.findViewById(R.id.tv_description)
    val note: ExpandableTextView = view.findViewById(R.id.tv_note)
    val noteIcon: ImageView = view.findViewById(R.id.iv_note)

    init {
        // Set once here because paint flags stay on the view across later binds.
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bind(wrapper: BaseAdapterItem) {
        val itemWrapper = wrapper as ItemWrapper
        val item = itemWrapper.item

        val dish = item.dish
        dishName.text = dish?.name
        // For example, a quantity of 3 gives "3 x".
        dishCount.text = String.format("%s x", item.quantity)
        // The line total is the unit discount price times the quantity. For example, 25000.0 with
        // a quantity of 2 passes 50000.0 to formatDouble.
        dishPrices.text = formatDouble(item.discountPrice * item.quantity)

        // A null dish or a null or empty description hides the row. Otherwise the text gets the
        // fd_description label as a prefix.
        description.visibility = if (dish?.getDescription().isNullOrEmpty()) View.GONE else View.VISIBLE
        if (description.visibility == View.VISIBLE) {
            val descriptionStr =
                String.format("%s: %s", getHolderString(R.string.fd_description), dish?.getDescription())
            description.text = descriptionStr
        }

        note.visibility = if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (note.visibility == View.VISIBLE) {
            note.text = item.note
        }
        // The icon follows the note's visibility, so it never appears without a note.
        noteIcon.visibility = note.visibility

        // Add toppings
        val optionBuilder = StringBuilder()
        val toppings = item.toppings
        if (toppings != null) {
            for (chosenTopping in toppings) {
                // A newline goes only between entries. For example, toppings (2, Cheese) and (1,
                // Egg) give "• 2 x Cheese\n• 1 x Egg".
                if (optionBuilder.isNotEmpty()) {
                    optionBuilder.append("\n")
                }
                optionBuilder.append("• ")
                    .append(chosenTopping.quantity)
                    .append(" x ")
                    .append(chosenTopping.name)
            }
        }
        if (optionBuilder.isNotEmpty()) {
            option.text = optionBuilder
            option.visibility = View.VISIBLE
        } else {
            option.visibility = View.GONE
        }

        // Check if there is discount.
        if (item.originalPrice > 0 && item.originalPrice != item.discountPrice) {
            originalPrice.visibility = View.VISIBLE
            originalPrice.text = formatDouble(item.originalPrice * item.quantity)
        } else {
            originalPrice.visibility = View.GONE
        }
    }
}
