/*
 * Holds an order row's number, time-left and tick views. applyStyle sets the background and sizes
 * the row: 46dp with the tick shown for prepare-soon orders, 36dp with it hidden otherwise.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PromotionOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val orderNumber = view.findViewById<TextView>(R.id.tv_order_number)
    val timeLeft = view.findViewById<TextView>(R.id.tv_order_time_left)
    val tickIcon = view.findViewById<ImageView>(R.id.iv_tick)


    fun applyStyle(
        isPrepareSoon: Boolean,
        newOrderBg: Int
    ) {
        itemView.setBackgroundResource(newOrderBg)
        val lp = itemView.layoutParams
        if (isPrepareSoon) {
            itemView.setBackgroundResource(newOrderBg)
            lp.height = UIUtils.dpToPx(46f).toInt()
            tickIcon.visibility = View.VISIBLE
        } else {
            lp.height = UIUtils.dpToPx(36f).toInt()
            tickIcon.visibility = View.GONE
        }
        // Reassigning layoutParams makes the view request a new layout, so the new height takes
        // effect.
        itemView.layoutParams = lp
    }
}
