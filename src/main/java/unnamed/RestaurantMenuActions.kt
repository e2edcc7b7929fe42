package unnamed

import com.dornelia.foody.nowmerchant.R

class RestaurantMenuActions {

    /**
     * When restaurant is null, isActiveStatus is false.
     */
    var restaurant: RatingBaseData? = null

    /**
     * The ids 0 to 5 are distinct. Send and view voucher share an icon.
     */
    val moreAction = BottomButtonData(
        0, R.string.fd_more, R.drawable.ic_rating_more
    )

    val reportAction = BottomButtonData(
        1, R.string.fd_report, R.drawable.ic_report
    )

    val viewOrderAction = BottomButtonData(
        2, R.string.fd_view_order, R.drawable.ic_view_detail
    )

    val sendVoucherAction = BottomButtonData(
        3, R.string.fd_send_voucher, R.drawable.ic_discount_voucher
    )
    val viewVoucherAction = BottomButtonData(
        4, R.string.fd_view_voucher, R.drawable.ic_discount_voucher
    )

    val replyAction = BottomButtonData(
        5, R.string.fd_reply, R.drawable.ic_chat
    )

    /**
     * True only when restaurant and its permissionData exist and isDelete equals 1.
     */
    fun isActiveStatus(): Boolean {
        val permission = restaurant?.permissionData
        return restaurant != null
                && permission != null
                && permission.isDelete == 1
    }
}
