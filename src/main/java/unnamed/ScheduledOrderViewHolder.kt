package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * One scheduled order row. A tap opens the order through the listener's onItemRemoved, which takes
 * the row position.
 */
class ScheduledOrderViewHolder(itemView: View, private val listener: CategoryActionListener) :
    RecyclerView.ViewHolder(itemView) {

    val mTvDate: TextView = itemView.findViewById(R.id.tv_date)
    val mTvStatus: TextView = itemView.findViewById(R.id.tv_status)
    val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val mTvOrderCode: TextView = itemView.findViewById(R.id.tv_order_code)
    val mTvOrderValue: TextView = itemView.findViewById(R.id.tv_order_value)
    val mTvInfoBottom: TextView = itemView.findViewById(R.id.tv_info_bottom)
    val mTvTime: TextView = itemView.findViewById(R.id.tv_time)
    val mTvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
    val mTvDescription: TextView = itemView.findViewById(R.id.tv_description)

    init {
        itemView.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemRemoved(position)
            }
        }
    }
}
