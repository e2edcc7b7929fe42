/*
 * On click, reports the holder's current adapter position to the holder's callback.
 */
package unnamed

import android.view.View

class ItemClickListener11(val host: RestaurantViewHolder3) : View.OnClickListener {

    override fun onClick(v: View) {
        val callback = host.callback
        callback.onItemSelected(host.bindingAdapterPosition)
    }
}
