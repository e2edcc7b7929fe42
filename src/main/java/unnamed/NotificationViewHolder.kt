/*
 * Row holder for a notification list. It looks up its title, description, type icon and unread
 * count views once, and sends clicks on the whole row to an ItemClickListener14 built from this
 * holder and the listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class NotificationViewHolder(itemView: View, mListener: PositionListener2) : RecyclerView.ViewHolder(itemView) {
    val titleView = itemView.findViewById<TextView>(R.id.tv_title)
    val descriptionView = itemView.findViewById<TextView>(R.id.tv_description)
    val iconView = itemView.findViewById<ImageView>(R.id.iv_notification_type)
    val unreadCountView = itemView.findViewById<TextView>(R.id.iv_unread_count)

    init {
        itemView.setOnClickListener(ItemClickListener14(this, mListener))
    }
}
