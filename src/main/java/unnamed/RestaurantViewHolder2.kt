/*
 * Holds the views of one restaurant row and forwards taps on its add button, by position, to
 * ItemPositionListener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class RestaurantViewHolder2(itemView: View, val listener: ItemPositionListener) : RecyclerView.ViewHolder(itemView) {
    val restaurantNameView: TextView = itemView.findViewById<View>(R.id.tv_restaurant_name) as TextView
    val restaurantAddressView: TextView = itemView.findViewById<View>(R.id.tv_restaurant_address) as TextView
    val restaurantImageView: ImageView = itemView.findViewById<View>(R.id.iv_restaurant) as ImageView

    init {
        // Clips the image to its view outline, so a rounded background shape also rounds the
        // picture.
        restaurantImageView.clipToOutline = true
        // The position is read when the tap happens, not when the holder is bound, so it follows
        // later moves.
        itemView.findViewById<ImageView>(R.id.iv_add_restaurant).setOnClickListener { v -> listener.onItemPosition(adapterPosition) }
    }
}
