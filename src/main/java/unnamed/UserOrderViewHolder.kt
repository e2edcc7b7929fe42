/*
 * Binds a customer row of an order: name, order count text, latest rating, and an optional call
 * button whose clicks go to the given callback. Items that are not UserItem leave the views as
 * they were.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class UserOrderViewHolder(itemView: View, callback: OrderActionView) :
    AbstractItemHolder(itemView) {

    val userName: TextView = itemView.findViewById(R.id.tv_user_name)
    val userOrderInfo: TextView = itemView.findViewById(R.id.tv_user_order_info)
    private val avatarView: ImageView = itemView.findViewById(R.id.iv_order_user_avatar)
    val callButton: ImageView = itemView.findViewById(R.id.iv_order_call)

    init {
        // The click listener is set once here rather than in bind, so rebinding does not add it
        // again.
        callButton.setOnClickListener(CallbackClickListener4(callback))
    }

    override fun bind(item: BaseAdapterItem) {
        if (item is UserItem) {
            userName.text = item.userInfo.getName()
            val userOrderCount = item.userInfo.getTotalOrders()
            itemView.context.run {
                // Zero orders show the first-order text; counts above 999 are capped as 999+, e.g.
                // 1500 shows 999+.
                userOrderInfo.text =
                    if (userOrderCount == 0) getString(R.string.fd_first_order) else getString(
                        R.string.fd_user_order_time,
                        if (userOrderCount > 999) "999+" else userOrderCount.toString()
                    )
            }

            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            callButton.visibility = if (item.showCallButton) View.VISIBLE else View.GONE

            // rating codes 101..105 map to values 1..5
            val numberRating = when (item.userInfo.getLatestRating()) {
                105.toByte() -> 5F
                101.toByte() -> 1F
                103.toByte() -> 3F
                102.toByte() -> 2F
                104.toByte() -> 4F
                else -> 0f
            }
            // The rating is appended after the order text set above, behind a bullet, only when
            // there are orders and a rating: 12 orders and code 104 give the count text, a bullet
            // and the rated-4 text.
            if (item.userInfo.getTotalOrders() > 0 && numberRating > 0) {
                userOrderInfo.append(" • ")
                userOrderInfo.append(
                    getHolderStringFormatted(
                        R.string.fd_latest_rated_desc,
                        numberRating.toInt()
                    )
                )
            }
        }
    }
}
