/*
 * Retrofit endpoints for the merchant store, orders and balance. Each call sends the session id in
 * the NWM-Session-Id header. The GET and POST on order/ both return paged results.
 */
package unnamed


import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MerchantApi {
    @GET("store/")
    fun getStore(
        @Header("NWM-Session-Id") sessionId: String
    ): Observable<BaseResponse<SearchResponse>>

    @GET("order/")
    fun getOrders(
        @Header("NWM-Session-Id") sessionId: String,
        @Query("search_kw") query: String?
    ): Observable<BaseResponse<PagedResultResponse>>

    @POST("order/")
    fun postOrder(
        @Header("NWM-Session-Id") sessionId: String,
        @Body request: TransactionQueryRequest
    ): Observable<BaseResponse<PagedResultResponse>>

    @GET("balance/")
    fun getBalance(
        @Header("NWM-Session-Id") sessionId: String
    ): Observable<BaseResponse<BalanceModel>>
}
