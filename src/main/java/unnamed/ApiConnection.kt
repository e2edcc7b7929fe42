/*
 * Builds one OkHttpClient and points two Retrofit instances at it, one per base URL, so both share
 * its connection settings. Timeouts, the retry flag and network interceptors are copied from the
 * client that ApiRequests2 supplies, while application interceptors come from a fixed list. The
 * init block must set httpClient before either Retrofit is requested.
 */
package unnamed


import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the shared HTTP client and the Retrofit instances for the merchant and wallet APIs.
 */
class ApiConnection {

    val httpClient: OkHttpClient
    val merchantRetrofit: Retrofit
    val walletRetrofit: Retrofit


    init {
        httpClient = RetrofitManager.buildOkHttpClient(getTimeOutConfig(ApiRequests2.getHttpClient()))
        merchantRetrofit = RetrofitManager.getOrCreateRetrofit("https://merchant-api.example", httpClient)
        walletRetrofit = RetrofitManager.getOrCreateRetrofit("https://payments.example/service/", httpClient)
    }

    /**
     * The source client's own application interceptors are not copied; only the four added here
     * are used.
     */
    private fun getTimeOutConfig(httpClient: OkHttpClient): TimeoutConfig {
        val listInter = ArrayList<Interceptor>().apply {
            add(NetworkInterceptors.loggingInterceptor)
            add(HeaderInterceptor)
            add(UserAgentInterceptor())
            add(HeaderDefenseInterceptor())
        }
        return TimeoutConfig().apply {
            interceptors = listInter
            networkInterceptors = httpClient.networkInterceptors.toMutableList()
            connectTimeoutMillis = httpClient.connectTimeoutMillis.toLong()
            readTimeoutMillis = httpClient.readTimeoutMillis.toLong()
            writeTimeoutMillis = httpClient.writeTimeoutMillis.toLong()
            retryOnFailure = httpClient.retryOnConnectionFailure
        }
    }
}
