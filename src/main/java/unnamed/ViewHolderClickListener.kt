/*
 * Sends the holder's adapter position at click time to onHourSelected, ignoring -1
 * (RecyclerView.NO_POSITION).
 */
package unnamed

import android.view.View

class ViewHolderClickListener(val holder: ShopStatusViewHolder, val listener: TimePickerCallback) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.adapterPosition
        if (position != -1) {
            listener.onHourSelected(position)
        }
    }

}
