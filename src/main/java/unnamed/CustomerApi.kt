package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The merchant server's customer statistics.
 */
interface CustomerApi {
    @POST("api/merchant/get_customer_orders")
    fun getCustomerOrders(@Header("X-Foody-Access-Token") token: String, @Body request: CustomerOrderListRequest): Observable<CustomerOrderListResponse>

    class CustomerOrderListResponse : ErrorResponse() {
        @SerializedName("reply")
        val reply: Reply? = null

        class Reply {
            @SerializedName("customers")
            val customers: List<CustomerOrder>? = null
        }
    }
}
