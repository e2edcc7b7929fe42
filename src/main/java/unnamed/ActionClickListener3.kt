/*
 * Click listener that asks the holder's listener, cast to RestaurantListView, to show the holder's
 * current item.
 */
package unnamed

import android.view.View

 class ActionClickListener3
constructor(private val owner: ListItemViewHolder) : View.OnClickListener {

  override fun onClick(v: View) {
    val viewHolderListener = owner.listener as RestaurantListView
    viewHolderListener.showRestaurant(owner.item!!)
  }
}
