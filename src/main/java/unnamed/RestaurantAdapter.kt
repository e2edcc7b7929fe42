/*
 * Shows RestaurantInfo2 entries in a RecyclerView. Each row is inflated from item_map_restaurant,
 * and each holder receives the shared position listener. Binding fills in the name and address and
 * loads a center-cropped image.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R

class RestaurantAdapter(val listener: ItemPositionListener) :
    RecyclerView.Adapter<RestaurantViewHolder2>() {

    /**
     * Public and mutable: callers edit it directly, and this adapter issues no change
     * notifications itself.
     */
    val restaurants = mutableListOf<RestaurantInfo2>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_map_restaurant, parent, false)
        return RestaurantViewHolder2(view, listener)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder2, position: Int) {
        val restaurant = restaurants[position]
        holder.restaurantNameView.text = restaurant.name
        holder.restaurantAddressView.text = restaurant.address
        // Glide ties the request to the image view and shows ic_default_holder until the image URL
        // loads.
        Glide.with(holder.restaurantImageView)
            .load(restaurant.imageUrl)
            .centerCrop()
            .placeholder(R.drawable.ic_default_holder)
            .into(holder.restaurantImageView)
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

}
