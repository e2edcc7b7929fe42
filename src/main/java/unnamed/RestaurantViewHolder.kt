/*
 * List row that shows a TransactionTypeItem's channel name and shop name in two text views.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class RestaurantViewHolder(view: View) :
    BaseViewHolder3(view) {

    private val typeText: TextView = view.findViewById(R.id.tv_type)
    private val restaurantNameText: TextView = view.findViewById(R.id.tv_restaurant_name)

    override fun bind(item: TypedItem2) {
        // Items of any other type leave both texts as last bound.
        val restaurant = item as? TransactionTypeItem ?: return
        typeText.text = restaurant.channelName
        restaurantNameText.text = restaurant.shopName
    }
}
