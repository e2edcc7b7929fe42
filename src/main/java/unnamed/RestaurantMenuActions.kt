/*
 * Defines six fixed rating-bar actions as SortItems, each with an id, label, icon and a fourth
 * number. It also holds the restaurant whose permission data decides isActiveStatus.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class RestaurantMenuActions {

    var restaurant: RatingBaseData? = null

    /**
     * The ids 0 to 5 are distinct and order the bar. Send and view voucher share an icon.
     */
    val moreAction = SortItem(
        0, R.string.fd_more, R.drawable.ic_rating_more, 0
    )

    val reportAction = SortItem(
        1, R.string.fd_report, R.drawable.ic_report, 2
    )

    val viewOrderAction = SortItem(
        2, R.string.fd_view_order, R.drawable.ic_view_detail, 5
    )

    val sendVoucherAction = SortItem(
        3, R.string.fd_send_voucher, R.drawable.ic_discount_voucher, 3
    )
    val viewVoucherAction = SortItem(
        4, R.string.fd_view_voucher, R.drawable.ic_discount_voucher, 4
    )

    val replyAction = SortItem(
        5, R.string.fd_reply, R.drawable.ic_chat, 1
    )

    /**
     * True only when the restaurant and its permission data exist and isDelete equals exactly 1. A
     * null restaurant, null permissions or any other isDelete value gives false.
     */
    fun isActiveStatus(): Boolean {
        val permission = restaurant?.permissionData
        return restaurant != null
                && permission != null
                && permission.isDelete == 1
    }
}
