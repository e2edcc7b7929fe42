package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R

internal class RestaurantAddListener(val owner: MapRestaurantFragment) : ItemPositionListener {
    override fun onPositionSelected(position: Int) {
        owner.binding.searchInput.hideKeyboard()

        // Out-of-range positions are ignored without error.
        val selectedRestaurant = owner.mVerticalAdapter.restaurants
                .getOrNull(position) ?: return

        // The preview list is shown before the duplicate check, so it appears even when nothing is
        // added.
        if (owner.binding.selectedList.visibility != View.VISIBLE) {
            owner.binding.selectedList.visibility = View.VISIBLE
            owner.binding.selectedListContainer.visibility = View.VISIBLE
        }

        // add this restaurant to preview list
        owner.mHorizontalAdapter.apply {
            // Duplicates are matched by restaurantId, not object identity; a repeat shows a toast
            // and adds nothing.
            val existRestaurant = restaurants.firstOrNull {
                it.restaurantId == selectedRestaurant.restaurantId
            }

            if (existRestaurant != null) {
                owner.context.showToastText(owner.getString(R.string.fd_restaurant_selected_is_exist))
                return
            }
            restaurants.add(selectedRestaurant)
            notifyItemInserted(restaurants.size)
            owner.binding.selectedList.smoothScrollToPosition(itemCount - 1)
        }
    }
}
