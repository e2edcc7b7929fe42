/*
 * Declares Retrofit endpoints for the merchant's bank account. They read the linked account and
 * its configs, list banks, provinces and offices, create or deactivate the account, toggle auto
 * transfer and withdraw. Every call sends the session id in the NWM-Session-Id header and returns
 * an RxJava Observable. createBankAccount, withdraw and enableAutoTransfer also take a nullable
 * otp for NWM-Otp; Retrofit leaves out a header whose value is null. These three return a
 * MessageResponse instead of a BaseResponse.
 */
package unnamed


import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BankAccountApi {
    @GET("bank_account/mine/")
    fun getBankAccount(@Header("NWM-Session-Id") sessionId: String): Observable<BaseResponse<BankAccountHolder>>

    @POST("bank_account/auto_transfer/disable/")
    fun disableAutoTransfer(@Header("NWM-Session-Id") sessionId: String): Observable<BaseResponse<Any>>

    /**
     * Whether the linked account may be corrected now (not while a withdrawal is still in progress).
     */
    @GET("bank_account/edit_config/")
    fun getBankEditConfig(@Header("NWM-Session-Id") sessionId: String): Observable<BaseResponse<BankEditConfig>>

    /**
     * The id fills the payment_account_id path segment; the result has the same holder type as
     * getBankAccount.
     */
    @GET("bank_account/{payment_account_id}/")
    fun getBankAccountById(@Header("NWM-Session-Id") sessionId: String, @Path("payment_account_id") id: Int): Observable<BaseResponse<BankAccountHolder>>

    /**
     * Uses DELETE with no id in the path, so the request names the account only through the
     * session header.
     */
    @DELETE("bank_account/deactivate/")
    fun deactivateBankAccount(@Header("NWM-Session-Id") sessionId: String): Observable<BaseResponse<Any>>

    @POST("bank_account/withdraw/")
    fun withdraw(@Header("NWM-Session-Id") sessionId: String, @Header("NWM-Otp") otp: String?, @Body withdrawRequest: BankWithdrawRequest): Observable<MessageResponse<String>>

    @GET("bank/")
    fun getBanks(@Header("NWM-Session-Id") sessionId: String): Observable<BaseResponse<PagedResponse<BankInfo>>>

    /**
     * The threshold goes in the body. The response carries a BankTransferHolder, the same type
     * getAutoTransferConfig returns.
     */
    @POST("bank_account/auto_transfer/enable/")
    fun enableAutoTransfer(@Header("NWM-Session-Id") sessionId: String, @Header("NWM-Otp") otp: String?, @Body thresholdRequest: ThresholdRequest): Observable<MessageResponse<BankTransferHolder>>

    /**
     * Needs both a bank id and a province id in the path, and returns the same paged NamedIdItem
     * shape as getProvinces.
     */
    @GET("bank/{bank_id}/province/{province_id}/office/")
    fun getProvinceOffices(@Header("NWM-Session-Id") sessionId: String, @Path("bank_id") id: Int, @Path("province_id") provinceId: Int): Observable<BaseResponse<PagedResponse<NamedIdItem>>>

    @POST("bank_account/")
    fun createBankAccount(@Header("NWM-Session-Id") sessionId: String, @Header("NWM-Otp") otp: String?, @Body bankAccount: BankAccount): Observable<MessageResponse<BankAccountHolder>>

    @GET("bank_account/config/")
    fun getAutoTransferConfig(@Header("NWM-Session-Id") sessionId: String): Observable<BaseResponse<BankTransferHolder>>

    @GET("bank/{bank_id}/province/")
    fun getProvinces(@Header("NWM-Session-Id") sessionId: String, @Path("bank_id") id: Int): Observable<BaseResponse<PagedResponse<NamedIdItem>>>
}
