/*
 * Binds a list of restaurant status bytes to selectable rows. Each byte picks the title,
 * description and start icon, and the row whose byte equals selectedStatus shows its check mark.
 * Callers fill both fields, and each holder gets the click listener when it is created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

internal class StatusAdapter(private val listener: OnIndexChangedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val statuses: MutableList<Byte> = ArrayList()
    /**
     * Starts at -1, the available status, so that row shows as selected until this is set.
     */
    var selectedStatus: Byte = -1

    override fun getItemCount(): Int {    return statuses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StatusViewHolder
        val status = statuses[position]
        // Compares by value, so duplicate bytes would all show the check.
        val isSelected = statuses[position] == selectedStatus
        val titleRes: Int
        val iconRes: Int
        val contentRes: Int
        val textView: TextView = viewHolder.titleView

        // -1: available, 1: busy, anything else: closed
        when (status.toInt()) {
            -1 -> {
                titleRes = R.string.fd_res_available
                iconRes = R.drawable.bg_circle_available
                contentRes = R.string.fd_available_decs}
            1 -> {
                titleRes = R.string.fd_res_busy
                iconRes = R.drawable.bg_circle_busy
                contentRes = R.string.fd_busy_desc
            }
            else -> {
                titleRes = R.string.fd_res_closed
                iconRes = R.drawable.bg_circle_closed
                contentRes = R.string.fd_busy_desc
            }
        }
        textView.setText(titleRes)
        viewHolder.contentView.setText(contentRes)
        // The Relative variant puts the icon on the start side, flipping under RTL; zeros clear
        // the other sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        // INVISIBLE keeps the icon's space, so titles line up across rows.
        viewHolder.selectedIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // With attachToRoot false, RecyclerView adds the view itself and the parent only supplies
        // layout params.
        val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_restaurant_status, parent, false)
        return StatusViewHolder(view, listener)
    }

}
