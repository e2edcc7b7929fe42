package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

/**
 * One row of the express order detail screen, filled according to its row type.
 */
class OrderRowViewHolder(parent: ViewGroup, private val rowType: Int, private val listener: BillListener.OnActionListener) :
    BaseRecyclerAdapter.ItemViewHolder(parent, R.layout.ex_item_order_detail_row) {

    private val titleView = findView(R.id.tv_row_title) as TextView
    private val valueView = findView(R.id.tv_row_value) as TextView
    private val unreadView = findView(R.id.iv_row_unread)
    private val actionView = findView(R.id.tv_row_action) as TextView

    init {
        actionView.setOnClickListener { listener.onCancelClick() }
    }

    override fun bind(item: Any?) {
        val state = item as? RequestState ?: return
        val context = itemView.context
        val order = state.request
        unreadView.visibility = View.GONE
        actionView.visibility = View.GONE
        valueView.visibility = View.VISIBLE
        when (rowType) {
            1 -> {
                titleView.setText(R.string.ex_label_order_code)
                valueView.text = order?.orderCode
                unreadView.visibility = if (state.sent) View.VISIBLE else View.GONE
            }
            2 -> {
                titleView.setText(R.string.ex_label_order_status)
                valueView.text = order?.let { context.getString(OrderStatusTextMapper.getStatusTextRes(it.status, it.bookingType)) }
            }
            3, 4 -> {
                titleView.setText(R.string.ex_label_order_updated)
                valueView.text = order?.let {
                    android.text.format.DateUtils.formatDateTime(context, it.updateTime * 1000,
                        android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_TIME)
                }
            }
            5 -> {
                titleView.text = order?.merchant?.name
                valueView.visibility = View.GONE
                actionView.visibility = if (order != null && OrderStatusTextMapper.isActive(order.status)) View.VISIBLE else View.GONE
            }
            6 -> {
                titleView.setText(R.string.ex_label_confirm_countdown)
                // timestamp stays -1 until the countdown has run once.
                valueView.text = if (state.timestamp < 0) "" else
                    context.resources.getQuantityString(R.plurals.ex_minutes_left, state.timestamp.toInt(), state.timestamp)
            }
            7 -> {
                titleView.setText(R.string.ex_label_tracking)
                valueView.text = order?.trackingInfo?.trackingCode
            }
        }
    }
}
