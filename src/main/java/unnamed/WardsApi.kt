/*
 * Retrofit GET that fetches wards and streets for a district id, sends the access token header and
 * leaves the reply untyped as Any.
 */
package unnamed


import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface WardsApi {
    @GET("api/location/get_wards_and_streets_by_district_id")
    fun getWardsAndStreets(@Header("X-Foody-Access-Token") token: String, @Query("district_id") districtId: Int): Observable<BaseResponse<Any>>
}
