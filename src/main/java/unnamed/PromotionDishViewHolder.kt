/*
 * Binds a processing dish item to a row: name, quantity, line total, original price, options,
 * description and customer note. Failed dishes are drawn struck through in red, and their
 * background action offers marking the dish available; other dishes are drawn normally and offer
 * marking it unavailable. Rows are recycled, so every branch sets each flag, color and visibility
 * it touches in both directions, which keeps a previous item's state from showing through.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.ExpandableTextView

class PromotionDishViewHolder(
    view: View
) : BaseItemViewHolder(view) {

    val nameView: TextView = view.findViewById(R.id.tv_dish_name)
    val countView: TextView = view.findViewById(R.id.tv_dish_count)
    val pricesView: TextView = view.findViewById(R.id.tv_dish_prices)
    val originalPriceView: TextView = view.findViewById(R.id.tv_original_price)
    val optionView: TextView = view.findViewById(R.id.tv_option)
    val foregroundContainer: View = view.findViewById(R.id.container_foreground)
    /**
     * Although named a container, it is found as a TextView, and its text and enabled state follow
     * the dish's failed state.
     */
    val backgroundContainer: TextView = view.findViewById(R.id.container_background)
    val descriptionView: ExpandableTextView = view.findViewById(R.id.tv_description)
    val customerNoteView: ExpandableTextView = view.findViewById(R.id.tv_customer_note)
    val noteIcon: ImageView = view.findViewById(R.id.iv_note)

    init {
        // The layout must contain the bottom line view.
        (view.findViewById<View>(R.id.bottom_line))!!
        // Set once here because the original price is always struck through; bind only toggles its
        // visibility.
        originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bind(item: DetailItem) {
        // Items of any other type are ignored and leave the views as they were.
        if (item !is ProcessingDishItem) return
        nameView.text = item.orderItem.dish?.name
        // Line total is the unit discount price times quantity; for example, 25000.0 x 2 gives
        // 50000.0 before formatting.
        pricesView.text = UIUtils.formatDouble(item.orderItem.discountPrice * item.orderItem.quantity)
        // Shows the quantity followed by x; for example, 3 becomes "3 x".
        countView.text = String.format("%s x", item.orderItem.quantity)

        // The strike flag is OR-ed in for failed dishes and masked out otherwise, so other paint
        // flags stay intact.
        if (item.isFailed()) {
            nameView.paintFlags = nameView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            pricesView.paintFlags = pricesView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            countView.paintFlags = countView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            optionView.paintFlags = optionView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val red = UIUtils.getHolderColor(this, R.color.txt_red)
            nameView.setTextColor(red)
            pricesView.setTextColor(red)
            countView.setTextColor(red)
            optionView.setTextColor(red)

            // Disabling the background action and changing its text let a failed dish be marked
            // available instead of unavailable.
            backgroundContainer.isEnabled = false
            backgroundContainer.text = itemView.context.getText(R.string.fd_mark_available)
        } else {
            nameView.paintFlags = nameView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            pricesView.paintFlags = pricesView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            countView.paintFlags = countView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            optionView.paintFlags = optionView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            val color = UIUtils.getHolderColor(this, R.color.txt_black_54)
            // A quantity of 2 or more gets an orange count so it stands out; a quantity of 1 keeps
            // the normal color.
            val countColor = if (item.orderItem.quantity >= 2)
                UIUtils.getHolderColor(this, R.color.orange_f69113)
            else
                color
            nameView.setTextColor(color)
            pricesView.setTextColor(color)
            countView.setTextColor(countColor)
            optionView.setTextColor(color)

            backgroundContainer.isEnabled = true
            backgroundContainer.text = itemView.context.getText(R.string.fd_mark_unavailable)
        }

        // Original price shows only when it is positive and differs from the discount price, and
        // it is also multiplied by quantity; for example, 30000.0 x 2 is 60000.0 next to a 50000.0
        // total.
        if (item.orderItem.originalPrice > 0 && item.orderItem.discountPrice != item.orderItem.originalPrice) {
            originalPriceView.visibility = View.VISIBLE
            originalPriceView.text = UIUtils.formatDouble(item.orderItem.originalPrice * item.orderItem.quantity)
        } else {
            originalPriceView.visibility = View.GONE
        }

        // Description shows only when non-empty, prefixed with the localized description label.
        descriptionView.visibility =
            if (item.orderItem.dish?.getDescription().isNullOrEmpty())
                View.GONE
            else View.VISIBLE
        if (descriptionView.visibility == View.VISIBLE) {
            descriptionView.text =
                String.format(
                    "%s: %s",
                    getHolderString(R.string.fd_description),
                    item.orderItem.dish?.getDescription()
                )
        }

        customerNoteView.visibility =
            if (item.orderItem.note.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
        if (customerNoteView.visibility == View.VISIBLE) {
            customerNoteView.text = item.orderItem.note
        }
        // The note icon follows the note's visibility, so it is hidden whenever there is no note.
        noteIcon.visibility = customerNoteView.visibility

        // Toppings are joined one per line as bullet, quantity, x and name; for example, two
        // toppings give "• 1 x Egg" and "• 2 x Cheese" on separate lines. A null or empty topping
        // list leaves the builder empty and hides the option view.
        val über = StringBuilder()
        item.orderItem.toppings?.forEach {
            if (über.isNotEmpty()) {
                über.append("\n")
            }
            über.append("• ")
                .append(it.quantity.toString())
                .append(" x ")
                .append(it.name)
        }
        if (über.isNotEmpty()) {
            optionView.text = über
            optionView.visibility = View.VISIBLE
        } else {
            optionView.visibility = View.GONE
        }
    }
}
