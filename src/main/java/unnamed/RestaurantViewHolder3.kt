/*
 * Holds a restaurant photo row whose delete icon reports the row's adapter position to the
 * callback.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class RestaurantViewHolder3(
    itemView: View,
    val callback: PhotoGuideCallback
) : RecyclerView.ViewHolder(itemView) {
    val restaurantImage = itemView.findViewById<ImageView>(R.id.iv_restaurant)

    init {
        // Clips the image to its view's outline.
        restaurantImage.clipToOutline = true
        itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            // The position is read at click time, so it follows moves, and it is -1 (NO_POSITION)
            // when the holder no longer maps to an item.
            callback.onItemSelected(adapterPosition)
        }
    }
}
