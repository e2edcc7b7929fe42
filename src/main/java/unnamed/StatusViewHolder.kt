/*
 * Row holder for a status entry with a title, content and a selected icon; each click on the row
 * goes to an ItemViewClickListener built with this holder and the index listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class StatusViewHolder (itemView: View, listener: OnIndexChangedListener) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_status)
    val contentView: TextView = itemView.findViewById(R.id.tv_content)
    val selectedIcon: ImageView = itemView.findViewById(R.id.iv_selected)

    init {
        itemView.run {
            setOnClickListener(ItemViewClickListener(this@StatusViewHolder, listener))
        }
    }
}
