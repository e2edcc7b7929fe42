/*
 * Click listener that sends the holder's current adapter position to onMinuteSelected. It ignores
 * clicks while the holder has no position.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class HolderClickListener4(val holder: ShopStatusViewHolder, private val listener: TimePickerCallback) : View.OnClickListener {
    override fun onClick(v:View?) {
        val adapterPos = holder.adapterPosition
        if (adapterPos != RecyclerView.NO_POSITION) {
            listener.onMinuteSelected(adapterPos)
        }
    }
}
