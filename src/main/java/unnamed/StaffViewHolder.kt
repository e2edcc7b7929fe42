/*
 * Keeps a row's content and phone TextViews, found once by id when the holder is built, so binding
 * can reuse them.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class StaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val contentText: TextView = itemView.findViewById(R.id.tv_content)
    val phoneText: TextView = itemView.findViewById(R.id.tv_phone)
}
