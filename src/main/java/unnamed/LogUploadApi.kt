/*
 * Retrofit endpoint that posts a raw body to the log upload path, with headers supplied per call,
 * and returns a Call that has not yet run.
 */
package unnamed

import retrofit2.Call
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LogUploadApi {

    @POST("api/log/upload.json")
    fun uploadLog(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<BaseNetworkResult>

}
