package unnamed

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The wallet's settings for the signed-in wallet session (withdraw minimums, payment channels).
 */
interface WalletMetaApi {
    @GET("meta/")
    fun getMeta(@Header("NWM-Session-Id") sessionId: String): Call<WalletResponse>
}
