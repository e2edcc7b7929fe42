/*
 * Stateless helpers that turn order models into UI data, such as rows for rejecting dishes, call
 * targets for a contact dialog and a receipt item. They also map order status codes to titles and
 * checks. The status codes follow one set of rules across methods: 7 and 8 are cancelled, 3 is
 * confirmed and 10 is scheduled. isOngoingStatus is built by excluding finished and scheduled
 * codes.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.dornelia.foody.nowmerchant.R

/**
 * Static helpers for order items, contacts and statuses.
 */
object OrderUtils {

    /**
     * Gives one row for the dish, then one per topping, all sharing the dish id and order-dish id
     * and editable only when the dish has no promotion. A null dish gives an empty list, and null
     * toppings leave only the dish row.
     */
    fun buildItemList(orderItem: OrderDish): ArrayList<RejectMenuItem> {
        val items = arrayListOf<RejectMenuItem>()
        val dish = orderItem.dish
        dish?.let {
            items.add(
                RejectMenuItem(
                    dishId = it.getId(),
                    orderDishId = orderItem.id,
                    name = it.getName(),
                    price = UIUtils.formatDouble(it.getDiscountPrice()),
                    isEditable = !it.getHasPromotion()
                )
            )
            val toppingItems = orderItem.toppings?.map { cartItem: CartItem ->
                RejectMenuItem(
                    it.getId(),
                    orderItem.id,
                    cartItem.id,
                    cartItem.name,
                    UIUtils.formatDouble(cartItem.discountPrice),
                    !it.getHasPromotion()
                )
            }.orEmpty()
            items.addAll(toppingItems)
        }
        return items
    }

    /**
     * When both phones are non-empty and equal, one entry named after the orderer is returned.
     * Otherwise the receiver entry and then the orderer entry are added, each only when its phone
     * is non-empty. Different phones give two pairs, and two empty phones give an empty list.
     */
    fun buildContactPairs(orderDetail: OrderDetail, context: Context): List<Pair<String, String>> {
        val pairs = arrayListOf<Pair<String, String>>()
        val receiverPhone = orderDetail.getDeliverAddressPhone()
        val orderer = orderDetail.orderUser
        val ordererPhone = orderer?.getPhone()
        if (receiverPhone.isEmpty().not() && ordererPhone.isNullOrEmpty().not() && receiverPhone == ordererPhone) {
            val name = orderer?.getName() ?: ""
            pairs.add(Pair(context.getString(R.string.fd_call_with_name, name), receiverPhone))
        } else {
            if (receiverPhone.isEmpty().not()) {
                pairs.add(
                    Pair(
                        context.getString(R.string.fd_call_receiver, orderDetail.getDeliverAddressName()),
                        receiverPhone
                    )
                )
            }
            if (ordererPhone.isNullOrEmpty().not()) {
                pairs.add(
                    Pair(
                        context.getString(R.string.fd_call_orderer, orderer?.getName() ?: ""),
                        ordererPhone ?: ""
                    )
                )
            }
        }
        return pairs
    }

    fun mapOrderDetail(orderDetail: OrderDetail): ReceiptItem {
        return ReceiptItem().apply {
            index = orderDetail.index
            orderCode = orderDetail.orderCode
            deliverAddress = orderDetail.deliverAddress
            pickTime = orderDetail.pickTime
            deliverTime = orderDetail.deliverTime
            totalValueAmount = orderDetail.totalValueAmount
            status = orderDetail.status
            totalDish = orderDetail.totalDish
            assignee = orderDetail.assignee
            // VAT is recorded only as present or absent.
            setHasVat(orderDetail.vat != null)
            deliverAddress = orderDetail.deliverAddress
            shippingInfo = orderDetail.shippingInfo
            actualPickTime = orderDetail.actualPickTime
            actualDeliverTime = orderDetail.actualDeliverTime
            confirmInfo = orderDetail.confirmInfo
            cancelInfo = orderDetail.cancelInfo
            setAsap(orderDetail.isAsap())
            deliveryBy = orderDetail.deliveryBy
            setRestaurantId(orderDetail.getRestaurantId())
            // Feedback is assigned only when present, so the receipt keeps its own default
            // otherwise.
            orderDetail.customerFeedbackItem?.run {
                customerFeedback = this
            }
            setInstantPrep(orderDetail.isInstantPrep())
            instantPrepTime = orderDetail.instantPrepTime
            payToMerchant = orderDetail.payToMerchant
            merchantConfirmTime = orderDetail.merchantConfirmTime
        }
    }

    /**
     * Get status title resource ID based on status
     */
    @JvmStatic
    @StringRes
    fun getStatusTitleRes(status: Int): Int {
        // Codes not listed, e.g. 0, 5 or 6, fall through to pending.
        return when (status) {
            1 -> R.string.fd_picked
            2 -> R.string.fd_delivered
            4 -> R.string.fd_confirming
            3 -> R.string.fd_confirmed
            7, 8 -> R.string.fd_cancelled
            9 -> R.string.fd_timeout
            10 -> R.string.fd_scheduled
            else -> R.string.fd_pending
        }
    }

    /**
     * Check if a specific capability flag is set
     * @param featuresFlag The flags value to check
     * @param capability The capability bit to check (1-based)
     * @return true if the capability is enabled
     */
    @JvmStatic
    fun isFlagSet(featuresFlag: Int, capability: Byte): Boolean {
        // Capability n tests bit n-1. With featuresFlag 5 (binary 101), capabilities 1 and 3 are
        // set and 2 is not.
        return (featuresFlag and (1 shl (capability - 1))) != 0
    }

    /**
     * Check if order status indicates cancellation
     */
    @JvmStatic
    fun isCancelledStatus(status: Int): Boolean {
        return status == 7 || status == 8
    }

    /**
     * Check if order status indicates confirmation
     */
    @JvmStatic
    fun isConfirmedStatus(status: Int): Boolean {
        return status == 3
    }

    /**
     * Check if order status indicates ongoing state
     */
    fun isOngoingStatus(status: Int): Boolean {
        // Ongoing means not 1, 2, 3, 7, 8 or 10, so 4, 9 and any unknown code count as ongoing.
        return status != 2 && status != 1 &&
                status != 7 && status != 3 &&
                status != 8 && status != 10
    }

    /**
     * Check if order status indicates scheduled state
     */
    @JvmStatic
    fun isScheduledStatus(status: Int): Boolean {
        return status == 10
    }
}
