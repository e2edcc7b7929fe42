/*
 * RecyclerView adapter with one row per notification category in notificationTypes, each showing a
 * title, description, icon and unread badge. onCreateViewHolder inflates item_notification_type
 * and hands each holder the position listener. onBindViewHolder casts the holder and fills it
 * through bindItem. Callers fill notificationTypes directly and must notify the adapter
 * themselves, because the list has no setter that does so.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.ArrayList

class NotificationTypeAdapter(
        val listener: PositionListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val notificationTypes = ArrayList<UnreadCountInfo>()

    override fun getItemCount(): Int = notificationTypes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationViewHolder.
        val item = holder as NotificationViewHolder
        item.let { bindItem(item, notificationTypes[position]) }
    }

    private fun bindItem(item: NotificationViewHolder, unreadCountInfo: UnreadCountInfo) {
        val type = unreadCountInfo.type
        // Types 1, 2 and 3 pick the announcement, promotion and menu texts and icon. A null type
        // or any other value sets none of them.
        when {
            type?.toInt() == 1 -> {
                CommonUtils2.setTextResource(item.itemView, R.string.fd_now_announcement, item.titleView)
                CommonUtils2.setTextResource(item.itemView, R.string.fd_announcement_desc, item.descriptionView)
                item.iconView.setImageDrawable(ContextCompat.getDrawable(item.iconView.context, R.drawable.ic_announcements))
            }
            type?.toInt() == 2 -> {
                CommonUtils2.setTextResource(item.itemView, R.string.fd_promotion, item.titleView)
                CommonUtils2.setTextResource(item.itemView, R.string.fd_promotion_desc, item.descriptionView)
                item.iconView.setImageDrawable(ContextCompat.getDrawable(item.iconView.context, R.drawable.ic_promotion_orange))
            }
            type?.toInt() == 3 -> {
                CommonUtils2.setTextResource(item.itemView, R.string.fd_menu, item.titleView)
                CommonUtils2.setTextResource(item.itemView, R.string.fd_menu_desc, item.descriptionView)
                item.iconView.setImageDrawable(ContextCompat.getDrawable(item.iconView.context, R.drawable.ic_menu))
            }
        }

        val unreadCount = unreadCountInfo.unreadCount
        // A count of zero or less hides the badge but keeps its space (INVISIBLE, not GONE). For
        // example, 0 hides it and 5 shows the formatted 5.
        if (unreadCount <= 0) {
            item.unreadCountView.visibility = View.INVISIBLE
        } else {
            item.unreadCountView.visibility = View.VISIBLE
            item.unreadCountView.text = UIUtils.formatCount(unreadCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            NotificationViewHolder(
                    CommonUtils2.inflate(parent, "parent", R.layout.item_notification_type, parent, false),
                    listener)
}
