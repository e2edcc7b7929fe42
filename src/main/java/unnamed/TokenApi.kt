package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The order server's calls that the order repository makes. Every call sends the access token in
 * the X-Foody-Access-Token header.
 */
interface TokenApi {
    @POST("api/v2/order/get_next_orders")
    fun getOrders(@Header("X-Foody-Access-Token") token: String,
                  @Body request: OrderApi.OrderQuery): Observable<OrderApi.NextOrdersResponse>

    @POST("api/order/get_service_orders")
    fun getServiceOrderList(@Header("X-Foody-Access-Token") token: String,
                            @Body request: RestaurantPageRequest): Observable<ServiceOrderListResponse>

    @POST("api/v2/order/get_pay_status")
    fun getOrderPaymentStatus(@Header("X-Foody-Access-Token") token: String,
                              @Body request: OrderActionParam): Observable<OrderApi.PayStatusResponse>

    @POST("api/order/get_delivery_orders")
    fun getDeliveryOrders(@Header("X-Foody-Access-Token") token: String,
                          @Body request: OrderApi.RestaurantRequest): Observable<OrderApi.ShipperOrdersResponse>

    @POST("api/feedback/count_orders")
    fun countFeedbackOrders(@Header("X-Foody-Access-Token") token: String,
                            @Body param: OrderApi.RestaurantIdsRequest): Observable<Int>

    @GET("api/order/get_orders_received_payment")
    fun getOrdersReceivedPayment(@Header("X-Foody-Access-Token") token: String,
                                 @Query("msisdn") msisdn: String?,
                                 @Query("partner_codes") partnerCodes: String?): Observable<OrderListReply>

    @POST("api/order/unify_confirm_paid")
    fun unifyConfirmPaid(@Header("X-Foody-Access-Token") token: String,
                         @Body param: OrderApi.OrderStatusRequest): Observable<Unit>

    @POST("api/order/get_daily_orders")
    fun getDailyOrders(@Header("X-Foody-Access-Token") token: String,
                       @Body param: OrderApi.RestaurantIdRequest): Observable<OrderApi.DishOrdersResponse>

    @POST("api/order/get_note_by_code")
    fun getDishOrdersByCode(@Header("X-Foody-Access-Token") token: String,
                            @Body param: OrderApi.OrderCodeRequest): Observable<OrderApi.OrderNoteResponse>

    @GET("api/order/get_payment_report")
    fun getPaymentReport(@Header("X-Foody-Access-Token") token: String,
                         @Query("partner_codes") partnerCodes: String): Observable<PaymentReportResponse>

    @POST("api/dish/count_orders")
    fun countDishOrders(@Header("X-Foody-Access-Token") token: String,
                        @Body param: OrderApi.RestaurantIdsRequest): Observable<Int>

    @POST("api/order/count_service_orders")
    fun countServiceOrders(@Header("X-Foody-Access-Token") token: String,
                           @Body request: OrderApi.OpeningHoursRequest): Observable<Int>

    class ServiceOrderListResponse {
        @SerializedName("order_info_list")
        private val infos: MutableList<OrderTimeInfo>? = null

        /**
         * Empty, never null, when the list is missing.
         */
        val orderInfoList: MutableList<OrderTimeInfo>
            get() = infos ?: mutableListOf()
    }

    class OrderListReply {
        @SerializedName("orders")
        private val list: MutableList<OrderDetail>? = null

        val orders: MutableList<OrderDetail>
            get() = list ?: mutableListOf()
    }

    class PaymentReportResponse {
        @SerializedName("status_list")
        private val list: MutableList<NamedIdItem>? = null

        val statusList: MutableList<NamedIdItem>
            get() = list ?: mutableListOf()
    }
}
