package unnamed

import com.google.gson.JsonObject
import com.dornelia.foody.nowmerchant.FoodyApp
import io.reactivex.Observable

/**
 * Reads and reports express orders through ExpressOrderApi.
 */
class ExpressOrderRepository(private val api: ExpressOrderApi) : ExpressRepository, ApiRepository, OrderRepository {
    override fun getOrderHistory(request: OrderHistoryRequest): Observable<java.util.ArrayList<Order>> =
        signed { api.getOrderHistory(it, request) }.map { it.orders ?: java.util.ArrayList() }

    override fun getOrderSummary(request: OrderHistoryRequest): Observable<OrderSummary4> =
        signed { api.getOrderSummary(it, request) }

    override fun getBookingConfig(params: BookingTypeParams): Observable<BookingConfig> =
        signed { api.getBookingConfig(it, params) }

    fun getOrderLimit(referralId: Long): Observable<OrderLimitInfo> = signed { api.getOrderLimit(it, referralId) }

    override fun getOrderList(request: OrderListRequest): Observable<OrderListReply> =
        signed { api.getOrderList(it, request) }

    fun getOrder(orderCode: String?, referralId: Long): Observable<Order> = signed { api.getOrder(it, orderCode, referralId) }

    fun cancelOrder(request: BookingCancelRequest): Observable<JsonObject> = signed { api.cancelOrder(it, request) }

    fun cancelBooking(request: OrderRequestParams): Observable<JsonObject> = signed { api.cancelBooking(it, request) }

    fun retryOrder(request: BookingRetryRequest): Observable<Order> = signed { api.retryOrder(it, request) }

    override fun getReturnParcelCode(request: ReturnCodeRequest): Observable<ReturnParcelCode> =
        signed { api.getReturnParcelCode(it, request) }

    override fun getSharingContent(orderId: String?, referralId: Long): Observable<ShareResponse> =
        signed { api.getSharingContent(it, orderId, referralId) }

    override fun sendSharingContent(request: SendShareParams): Observable<ShareResponse> =
        signed { api.sendSharingContent(it, request) }

    override fun uploadParcelImages(params: UploadImageParams): Observable<Any> =
        signed { api.uploadParcelImages(it, params) }

    fun getRatingOptions(): Observable<ArrayList<RatingOption>> =
        signed { api.getRatingOptions(it) }.map { it.options ?: ArrayList() }

    fun rateShipper(params: RateShipperParams): Observable<Any> = signed { api.rateShipper(it, params) }

    override fun getOverallReport(params: ReportParams): Observable<OrderSummary3> =
        signed { api.getOverallReport(it, params) }

    fun getUnreadChats(param: OrderCodesParam): Observable<Map<String, Boolean>> = api.getUnreadChats(param)

    fun reportOrder(orderCode: String?, status: Int, referralId: Long): Observable<JsonObject> =
        signed { api.reportOrder(it, orderCode, status, referralId) }

    fun confirmOrder(orderCode: String?, referralId: Long): Observable<JsonObject> = api.confirmOrder(orderCode, referralId)

    fun getShipperLocation(orderCode: String?): Observable<JsonObject> = api.getShipperLocation(orderCode)

    fun getRoute(origin: String, destination: String, avoid: String): Observable<JsonObject> =
        api.getRoute(origin, destination, avoid)

    fun getUserStatus(): Observable<JsonObject> = api.getUserStatus()

    fun getPaymentMethods(): Observable<List<JsonObject>> = api.getPaymentMethods()

    fun getShippingFee(request: ShippingFeeRequest): Observable<OrderResponse> = signed { api.getAvailablePaymentsShippingFee(it, request) }

    fun submitBooking(request: SubmitOrderRequest): Observable<NameHolder> = signed { api.submitBooking(it, request) }

    fun getLocationInfo(request: LocationInfoRequest): Observable<BookingInfo> = signed { api.getLocationInfo(it, request) }

    override fun getPickupInfo(request: PickupInfoRequest): Observable<DocumentBundle> = signed { api.getPickupInfo(it, request) }

    override fun getScheduleTimes(cityId: Int): Observable<DayItemsHolder> = signed { api.getScheduleTimes(it, cityId) }
}

/**
 * Sends the call with the signed-in user's token and emits its reply; a refused call ends the
 * stream with the server's error code.
 */
internal fun <T : Any> signed(call: (Map<String, String>) -> Observable<BaseResponse<T>>): Observable<T> =
    Observable.defer {
        val token = FoodyApp.getInstance().appComponent.session.user?.accessToken.orEmpty()
        call(mapOf("X-Foody-Access-Token" to token))
    }.flatMap { response ->
        val reply = response.reply
        if (response.isSuccess && reply != null) Observable.just(reply) else Observable.error(ErrorResponse(response.result ?: "error_server"))
    }
