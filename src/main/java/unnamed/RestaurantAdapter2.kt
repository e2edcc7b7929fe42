/*
 * Shows restaurant photos in a RecyclerView. Each row inflates the selected-restaurant layout into
 * a holder built with the shared callback. Glide loads the item's image URL center-cropped,
 * showing a placeholder until the image arrives.
 */
package unnamed

import com.bumptech.glide.Glide
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class RestaurantAdapter2(val callback: PhotoGuideCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The public backing list. Callers change it directly and must notify the adapter themselves.
     */
    val restaurants = ArrayList<RestaurantInfo2>()

    override fun getItemCount(): Int = restaurants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonUtils2.inflateViewNamed(parent, "parent", R.layout.item_map_restaurant_selected, parent, false)
        return RestaurantViewHolder3(
            view,
            callback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type for every view
        // type.
        val castHolder = holder as RestaurantViewHolder3
        val item = restaurants[position]
        Glide.with(castHolder.restaurantImage)
            .load(item.imageUrl)
            .centerCrop()
            .placeholder(R.drawable.ic_default_holder)
            .into(castHolder.restaurantImage)
    }
}
