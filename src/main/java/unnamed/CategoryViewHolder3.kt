/*
 * Shows the category name for CategoryItem2 items; any other item type leaves the text unchanged,
 * so a recycled row keeps old text.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class CategoryViewHolder3(view: View) : BaseViewHolder(view) {

    val categoryName: TextView = view.findViewById(R.id.tv_category)

    override fun bind(item: TypedParcelable) {
        if (item is CategoryItem2) {
            categoryName.setText(item.category)
        }
    }
}
