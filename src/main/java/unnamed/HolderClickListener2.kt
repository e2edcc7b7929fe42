package unnamed

import android.view.View

class HolderClickListener2(
    private val listener: OrderCallback,
    private val holder: HolidayPriceFrameHolder
) : View.OnClickListener {
    /**
     * Sends the holder's bindingAdapterPosition value at the moment of each click.
     */
    override fun onClick(v: View) {
        listener.onDaySelected(holder.bindingAdapterPosition)
    }
}
