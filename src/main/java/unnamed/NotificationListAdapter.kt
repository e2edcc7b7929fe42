/*
 * RecyclerView adapter for the notification list. It inflates one layout for every row and passes
 * the type and position listener to each view holder. Read state is changed in place by id, and
 * only rows whose state actually changes are redrawn.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class NotificationListAdapter(
    private val type: Byte,
    private val mListener: PositionListener2,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify the adapter, so the caller must trigger a refresh
     * itself.
     */
    var notifications: ArrayList<Notification> = arrayListOf()

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates NotificationViewHolder2.
        val vh = holder as NotificationViewHolder2

        vh.bind(notifications[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder2(view, type, mListener)
    }

    /**
     * Scans the whole list for each id. Example: ids [3, 5] with read true, where only item 3 is
     * unread: item 3 is marked read and its row redrawn, and item 5 is skipped. A duplicate id
     * causes no second redraw because the state already matches.
     */
    fun updateReadState(notificationIds: List<Int>, read: Boolean) {
        notificationIds.forEach { id ->
            this.notifications.forEachIndexed { index, item ->
                if (id == item.id && read != item.isRead) {
                    item.isRead = read
                    notifyItemChanged(index)
                }
            }
        }
    }
}
