/*
 * Sends one order action to the repository. Each setter builds the OrderActionParam for its
 * action, and execute passes that param to fetchShopInfo and returns the resulting stream. Every
 * setter replaces the whole param, so only the last setter called before execute counts, and
 * fields it does not pass keep OrderActionParam's defaults. Calling execute before any setter
 * throws, because the lateinit field is unset.
 */
package unnamed

import io.reactivex.Observable

class ModifyOrderUseCase(private val repository: StatisticsRepository) :
    UseCase<OrderApi.PayStatusResponse>() {

    private lateinit var mModifyOrderParam: OrderActionParam

    override fun execute(): Observable<OrderApi.PayStatusResponse> {
        return repository.fetchShopInfo(mModifyOrderParam)
    }

    fun setOrderInfo(
        restaurantId: Long,
        orderCode: String?,
        comment: String?,
        pickTime: Long?,
        shipperNote: String?,
        shipmentCode: String?
    ) {
        // Action 0 is the only one built here that also carries a pick time and notes.
        mModifyOrderParam = OrderActionParam(
            action = 0,
            code = orderCode,
            serial = comment,
            pickTime = pickTime,
            merchantNote = shipperNote,
            noteForShipper = shipmentCode,
            restaurantId = restaurantId
        )
    }

    fun setOrderStatus(restaurantId: Long, orderCode: String?) {
        // Actions 4 and 5 differ only in their action code; both send just the order code and
        // restaurant.
        mModifyOrderParam = OrderActionParam(
            action = 4,
            code = orderCode,
            restaurantId = restaurantId,
        )
    }

    fun setOrderAcknowledge(restaurantId: Long, orderCode: String?) {
        mModifyOrderParam = OrderActionParam(
            action = 5,
            code = orderCode,
            restaurantId = restaurantId,
        )
    }

    fun setOrderPayment(
        restaurantId: Long,
        orderCode: String?,
        paymentMethod: String?,
        rejectReasons: ReasonFilter?
    ) {
        // The payment method is sent in the serial field, together with any reject reasons.
        mModifyOrderParam = OrderActionParam(
            action = 2,
            code = orderCode,
            serial = paymentMethod,
            restaurantId = restaurantId,
            rejectReasons = rejectReasons,
        )
    }

    fun setOrderCancel(
        restaurantId: Long,
        orderCode: String?,
        serial: String?,
        cancelReasons: ReasonIdsRequest?
    ) {
        // Action 6 cancels the order with the chosen reason ids.
        mModifyOrderParam = OrderActionParam(
            action = 6,
            code = orderCode,
            serial = serial,
            cancelReasons = cancelReasons,
            restaurantId = restaurantId
        )
    }
}
