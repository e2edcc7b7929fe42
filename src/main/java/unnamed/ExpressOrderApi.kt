package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Express order endpoints the order detail screen reads and reports to. The booking calls carry the
 * signed-in user's token in their headers and answer inside a result/reply envelope.
 */
interface ExpressOrderApi {
    @POST("api/merchant/booking/search")
    fun getOrderHistory(
        @HeaderMap headers: Map<String, String>,
        @Body request: OrderHistoryRequest
    ): Observable<BaseResponse<ExpressBookings>>

    @POST("api/merchant/booking/history_stats")
    fun getOrderSummary(@HeaderMap headers: Map<String, String>, @Body request: OrderHistoryRequest): Observable<BaseResponse<OrderSummary4>>

    @POST("api/merchant/merchant_overall_report")
    fun getOverallReport(@HeaderMap headers: Map<String, String>, @Body request: ReportParams): Observable<BaseResponse<OrderSummary3>>

    @POST("api/merchant/booking/list")
    fun getOrderList(@HeaderMap headers: Map<String, String>, @Body request: OrderListRequest): Observable<BaseResponse<OrderListReply>>

    @GET("api/booking/get_detail")
    fun getOrder(
        @HeaderMap headers: Map<String, String>,
        @Query("booking_code") orderCode: String?,
        @Query("referral_id") referralId: Long
    ): Observable<BaseResponse<Order>>

    @GET("api/merchant/booking/get_order_limit")
    fun getOrderLimit(@HeaderMap headers: Map<String, String>, @Query("referral_id") referralId: Long): Observable<BaseResponse<OrderLimitInfo>>

    @POST("api/booking/get_booking_config")
    fun getBookingConfig(@HeaderMap headers: Map<String, String>, @Body request: BookingTypeParams): Observable<BaseResponse<BookingConfig>>

    @POST("api/booking/get_return_parcel_code")
    fun getReturnParcelCode(@HeaderMap headers: Map<String, String>, @Body request: ReturnCodeRequest): Observable<BaseResponse<ReturnParcelCode>>

    @POST("api/booking/cancel")
    fun cancelOrder(@HeaderMap headers: Map<String, String>, @Body request: BookingCancelRequest): Observable<BaseResponse<JsonObject>>

    @POST("api/booking/cancel")
    fun cancelBooking(@HeaderMap headers: Map<String, String>, @Body request: OrderRequestParams): Observable<BaseResponse<JsonObject>>

    @POST("api/booking/retry")
    fun retryOrder(@HeaderMap headers: Map<String, String>, @Body request: BookingRetryRequest): Observable<BaseResponse<Order>>

    @GET("api/booking/sharing/get_sharing_content")
    fun getSharingContent(
        @HeaderMap headers: Map<String, String>,
        @Query("booking_code") orderId: String?,
        @Query("referral_id") referralId: Long
    ): Observable<BaseResponse<ShareResponse>>

    @POST("api/booking/sharing/send_sharing_content")
    fun sendSharingContent(@HeaderMap headers: Map<String, String>, @Body request: SendShareParams): Observable<BaseResponse<ShareResponse>>

    @POST("api/booking/upload_parcel_images")
    fun uploadParcelImages(@HeaderMap headers: Map<String, String>, @Body params: UploadImageParams): Observable<BaseResponse<Any>>

    @GET("api/booking/rating/get_options")
    fun getRatingOptions(@HeaderMap headers: Map<String, String>): Observable<BaseResponse<RatingOptionsReply>>

    @POST("api/booking/rating/rate_shipper")
    fun rateShipper(@HeaderMap headers: Map<String, String>, @Body params: RateShipperParams): Observable<BaseResponse<Any>>

    @POST("express/orders/unread_chats")
    fun getUnreadChats(@Body param: OrderCodesParam): Observable<Map<String, Boolean>>

    @POST("api/booking/user_report")
    fun reportOrder(
        @HeaderMap headers: Map<String, String>,
        @Query("booking_code") orderCode: String?,
        @Query("status") status: Int,
        @Query("referral_id") referralId: Long
    ): Observable<BaseResponse<JsonObject>>

    @POST("express/orders/{order_code}/confirm")
    fun confirmOrder(@Path("order_code") orderCode: String?, @Query("referral_id") referralId: Long): Observable<JsonObject>

    @GET("express/orders/{order_code}/shipper_location")
    fun getShipperLocation(@Path("order_code") orderCode: String?): Observable<JsonObject>

    @GET("express/route")
    fun getRoute(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("avoid") avoid: String
    ): Observable<JsonObject>

    @GET("express/users/me/status")
    fun getUserStatus(): Observable<JsonObject>

    @GET("express/payment_methods")
    fun getPaymentMethods(): Observable<List<JsonObject>>

    @POST("api/booking/get_available_payments_shipping_fee")
    fun getAvailablePaymentsShippingFee(@HeaderMap headers: Map<String, String>, @Body request: ShippingFeeRequest): Observable<BaseResponse<OrderResponse>>

    @POST("api/booking/submit")
    fun submitBooking(@HeaderMap headers: Map<String, String>, @Body request: SubmitOrderRequest): Observable<BaseResponse<NameHolder>>

    @POST("api/booking/get_location_info")
    fun getLocationInfo(@HeaderMap headers: Map<String, String>, @Body request: LocationInfoRequest): Observable<BaseResponse<BookingInfo>>

    @POST("api/booking/get_pickup_info")
    fun getPickupInfo(@HeaderMap headers: Map<String, String>, @Body request: PickupInfoRequest): Observable<BaseResponse<DocumentBundle>>

    @GET("api/booking/get_schedule_time")
    fun getScheduleTimes(@HeaderMap headers: Map<String, String>, @Query("city_id") cityId: Int): Observable<BaseResponse<DayItemsHolder>>
}
