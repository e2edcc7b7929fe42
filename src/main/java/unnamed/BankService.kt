package unnamed

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The wallet server's bank account calls. Every call sends the wallet session id in the
 * NWM-Session-Id header.
 */
interface BankService {

    @GET("bank/offices/")
    fun search(
        @Header("NWM-Session-Id") session: String,
        @Query("bank_code") bankCode: Int,
        @Query("merchant_id") merchantId: Int
    ): Observable<BaseResponse<PagedResponse<Any>>>

    @GET("bank/list/")
    fun getDetails(@Header("NWM-Session-Id") session: String): Observable<BaseResponse<PagedResponse<BankInfo>>>

    @POST("bank/account/bind/")
    fun bindAccount(
        @Header("NWM-Session-Id") session: String,
        @Header("NWM-Otp-Token") phone: String?,
        @Body request: BankAccount
    ): Observable<MessageResponse<BankAccountHolder>>

    @POST("withdraw/threshold/")
    fun submitPaymentRequest(
        @Header("NWM-Session-Id") session: String,
        @Header("NWM-Otp-Token") token: String?,
        @Body request: ThresholdRequest
    ): Observable<MessageResponse<BankTransferHolder>>

    @GET("withdraw/daily/enabled/")
    fun getBankByCode(@Header("NWM-Session-Id") session: String): Observable<BaseResponse<Any>>

    @GET("withdraw/setting/")
    fun getMe(@Header("NWM-Session-Id") session: String): Observable<BaseResponse<BankTransferHolder>>

    @POST("withdraw/")
    fun withdraw(
        @Header("NWM-Session-Id") session: String,
        @Header("NWM-Otp-Token") token: String?,
        @Body request: BankWithdrawRequest
    ): Observable<MessageResponse<String>>

    @GET("bank/provinces/")
    fun verifyOtp(
        @Header("NWM-Session-Id") session: String,
        @Query("page") page: Int
    ): Observable<BaseResponse<PagedResponse<Any>>>

    @POST("bank/account/deactivate/")
    fun lookup(@Header("NWM-Session-Id") session: String): Observable<BaseResponse<Any>>

    @GET("bank/account/default/")
    fun create(@Header("NWM-Session-Id") session: String): Observable<BaseResponse<BankAccountHolder?>>
}
