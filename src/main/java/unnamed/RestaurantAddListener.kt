/*
 * Handles a tap in the fragment's vertical restaurant list by adding that restaurant to the
 * horizontal preview list. On the first add it shows the preview list and the submit button. A
 * restaurant whose restaurantId is already in the preview list is rejected with a toast.
 */
package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R

internal class RestaurantAddListener(val owner: MapRestaurantFragment) : ItemPositionListener {
    override fun onItemPosition(position: Int) {
        UIUtils.hideKeyboard(owner.view)

        // A position outside the list returns without any change beyond hiding the keyboard.
        val selectedRestaurant = owner.verticalAdapter.restaurants
                .getOrNull(position) ?: return

        if (owner.binding!!.recyclerSelectedRestaurant.visibility != View.VISIBLE) {
            owner.binding!!.recyclerSelectedRestaurant.visibility = View.VISIBLE
            owner.binding!!.btnSubmit.visibility = View.VISIBLE
        }

        // add this restaurant to preview list
        owner.horizontalAdapter.apply {
            val existRestaurant = restaurants.firstOrNull {
                it.restaurantId == selectedRestaurant.restaurantId
            }

            if (existRestaurant != null) {
                ToastUtils.showToastText(owner.context, owner.getString(R.string.fd_restaurant_selected_is_exist))
                // This return leaves onItemPosition itself, so no insert or scroll follows.
                return
            }
            restaurants.add(selectedRestaurant)
            // Only the appended last position is notified, and the list then scrolls to it.
            notifyItemInserted(restaurants.size - 1)
            owner.binding!!.recyclerSelectedRestaurant.smoothScrollToPosition(itemCount - 1)
        }
    }
}
