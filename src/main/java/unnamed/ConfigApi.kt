/*
 * Retrofit GET for the merchant configs, sending app id, platform and app version as query
 * parameters.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("configapi/api/merchant/configs")
    fun getConfigs(
            @Query("app_id") appId: Int,
            @Query("platform") platform: Int,
            @Query("app_version") appVersion: String
    ): Call<ConfigsResponse>
}
