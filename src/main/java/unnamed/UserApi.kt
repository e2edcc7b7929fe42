package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Express calls of the merchant wallet registration: the cities to pick from and the registration
 * itself. Both carry the signed-in user's token and answer inside a result/reply envelope.
 */
interface UserApi {
    @POST("api/meta/get_metadata")
    fun getMetadata(@HeaderMap headers: Map<String, String>): Observable<BaseResponse<CityMetadata>>

    @GET("express/users/me/status")
    fun getUserStatus(): Observable<JsonObject>

    @POST("api/user/register_cod")
    fun registerCod(@HeaderMap headers: Map<String, String>, @Body form: ReferralForm): Observable<BaseResponse<Any>>
}
