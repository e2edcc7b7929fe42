/*
 * Holds the views of one order row and routes its clicks to a CategoryActionListener. The holder
 * listens to the whole row and, in rain mode, to the extra-info label as well. onClick tells the
 * two apart by view id: the row reports its adapter position to onItemRemoved, and the label
 * passes itself to onItemClicked. bindExtraInfo decides, for each order, which note, icon and
 * click behaviour the label gets.
 */
package unnamed

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class OrderViewHolder3(view: View, val callback: CategoryActionListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val numberView = view.findViewById<TextView>(R.id.tv_number)
    val customerNameView = view.findViewById<TextView>(R.id.tv_customer_name)
    val orderCodeView = view.findViewById<TextView>(R.id.tv_order_code)
    val infoOneView = view.findViewById<TextView>(R.id.tv_info_one)
    val infoTwoView = view.findViewById<TextView>(R.id.tv_info_two)
    val infoThreeView = view.findViewById<TextView>(R.id.tv_info_three)
    val infoFourView = view.findViewById<TextView>(R.id.tv_info_four)
    val orderValueView = view.findViewById<TextView>(R.id.tv_order_value)
    val infoBottomView = view.findViewById<TextView>(R.id.tv_info_bottom)
    val infoOneLabelView = view.findViewById<TextView>(R.id.tv_info_one_label)
    val dayView = view.findViewById<TextView>(R.id.tv_day)
    val statusView = view.findViewById<TextView>(R.id.tv_status)
    val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
    val infoTwoLabelView = view.findViewById<TextView>(R.id.tv_info_two_label)
    val infoThreeLabelView = view.findViewById<TextView>(R.id.tv_info_three_label)
    val extraInfoView = view.findViewById<TextView>(R.id.tv_extra_info)
    val infoFourLabelView = view.findViewById<TextView>(R.id.tv_info_four_label)

    init {
        itemView.setOnClickListener(this)
    }

    fun bindExtraInfo(order: ReceiptItem) {
        // Acknowledged takes priority over rain mode. When neither holds, the label is removed
        // from the layout.
        if (order.isAcknowledgedByYou) {
            extraInfoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            extraInfoView.setText(R.string.fd_acknowledged_by_you)
            // Clearing the listener matters because holders are recycled; a row that was last
            // bound in rain mode would otherwise keep its label click.
            extraInfoView.setOnClickListener(null)
            extraInfoView.visibility = View.VISIBLE
        } else if (order.isRainMode) {
            extraInfoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
            extraInfoView.setText(R.string.fd_rain_mode_message)
            extraInfoView.setOnClickListener(this)
            extraInfoView.visibility = View.VISIBLE
        } else {
            extraInfoView.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        val itemView = itemView
        val id = v?.id
        val mId = itemView.id
        // A null view or id matches neither branch, so the click is ignored.
        if (id != null && id == mId) {
            callback.onItemRemoved(adapterPosition)
        } else if (id != null && id == R.id.tv_extra_info) {
            callback.onItemClicked(extraInfoView)
        }
    }
}
