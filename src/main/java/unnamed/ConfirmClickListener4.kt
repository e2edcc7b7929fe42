/*
 * Click listener that sends the view holder's current adapter position to the holder's own
 * listener.
 */
package unnamed

import android.view.View

class ConfirmClickListener4(private val view: RestaurantViewHolder2) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.listener.onItemPosition(view.adapterPosition)
    }
}
