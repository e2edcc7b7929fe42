package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Photo cell of the picker; selected photos show a frame and their selection number.
 */
internal class OwnerViewHolder(itemView: View, val listener: SelectionListener) : RecyclerView.ViewHolder(itemView) {
    val photoView: ImageView = itemView.findViewById<ImageView>(R.id.iv_photo)!!
    val frameView: View = itemView.findViewById<View>(R.id.view_frame)!!
    val selectedView: TextView = itemView.findViewById<TextView>(R.id.tv_selected)!!

    init {
        itemView.setOnClickListener { listener.onItemSelected(bindingAdapterPosition) }
    }
}
