/*
 * RecyclerView view holder that looks up a photo, a frame and a selected-label view. The photo and
 * the label each get their own click listener, and each listener receives this holder so it can
 * act on the clicked row.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class OwnerAdapter(itemView: View, val listener: SelectionListener2 ) : RecyclerView.ViewHolder(itemView) {
    val photoView: ImageView =itemView.findViewById<View>(R.id.iv_photo) as ImageView
    val frameView: View = itemView.findViewById<View>(R.id.frame)
    val selectedView: TextView = itemView.findViewById<View>(R.id.tv_selected) as TextView

    init {
        photoView.setOnClickListener(OptionClickListener(this))
        selectedView.setOnClickListener(ItemClickListener8(this))
    }

}
