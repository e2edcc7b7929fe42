package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Express order endpoints the order detail screen reads and reports to.
 */
interface ExpressOrderApi {
    @POST("express/orders/history")
    fun getOrderHistory(@Body request: OrderHistoryRequest): Observable<java.util.ArrayList<Order>>

    @POST("express/orders/history/summary")
    fun getOrderSummary(@Body request: OrderHistoryRequest): Observable<OrderSummary4>

    @GET("express/orders/{order_code}")
    fun getOrder(@Path("order_code") orderCode: String?, @Query("referral_id") referralId: Long): Observable<Order>

    @POST("express/orders/unread_chats")
    fun getUnreadChats(@Body param: OrderCodesParam): Observable<Map<String, Boolean>>

    @POST("express/orders/{order_code}/report")
    fun reportOrder(
        @Path("order_code") orderCode: String?,
        @Query("status") status: Int,
        @Query("referral_id") referralId: Long
    ): Observable<JsonObject>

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

}
