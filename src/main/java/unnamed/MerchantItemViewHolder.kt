/*
 * Recycler view holder for a restaurant row that finds its text and image views once and reports
 * clicks by position to an optional ActionBarHost.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class MerchantItemViewHolder(itemView: View, listener: ActionBarHost?) : RecyclerView.ViewHolder(itemView) {

    val tvName: TextView = itemView.findViewById(R.id.tv_res_name)
    val tvAddress: TextView = itemView.findViewById(R.id.tv_res_address)
    val tvBanInfo: TextView = itemView.findViewById(R.id.tv_ban_info)
    val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
    val ivIndicator: ImageView = itemView.findViewById(R.id.iv_indicator)
    val tvTransferred: TextView = itemView.findViewById(R.id.tv_transferred)

    init {
        itemView.setOnClickListener {
            // The position is read at click time, so it can be RecyclerView.NO_POSITION if the
            // holder is detached; a null listener ignores clicks.
            listener?.onItemClick(adapterPosition)
        }
    }
}
