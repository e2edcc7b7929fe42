/*
 * Retrofit endpoints for sign-in, each returning an RxJava Observable of a BaseResponse: prepare a
 * session, log in with a LoginRequest, and fetch the merchant profile.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi2 {

    @POST("auth/prepare/session/")
    fun prepareSession(@Body phoneNumber: LoginRequest): Observable<BaseResponse<VerifyCodeRequest>>

    @POST("auth/login/session/")
    fun loginSession(@Body request: LoginRequest): Observable<BaseResponse<SessionInfo>>

    /**
     * The session id is sent in the NWM-Session-Id header, not in a body.
     */
    @GET("profile/")
    fun getProfile(@Header("NWM-Session-Id") authorization: String): Observable<BaseResponse<MerchantContact>>

}
