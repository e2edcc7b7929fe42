/*
 * Builds OkHttp clients and keeps one Retrofit instance per base URL. The default client, the Gson
 * converter and the RxJava2 call adapter are created lazily and shared by every Retrofit built
 * here. getOrCreateRetrofit returns the cached instance for a domain or builds one through
 * createRetrofit. buildOkHttpClient makes a fresh client from a TimeoutConfig for callers that
 * need other timeouts or interceptors.
 */
package unnamed


import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Facade of Retrofit components.
 */
object RetrofitManager {


    private val retrofitCache = mutableMapOf<String, Retrofit>()

    val defaultOkHttpClient by createLazy {
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
        // Application interceptors run in the order they are added: logging, user agent, auth,
        // sign, then header defense.
        builder.addInterceptor(NetworkInterceptors.loggingInterceptor)
        builder.followRedirects(true)
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(15L, TimeUnit.SECONDS)
        // Network interceptors run after all application interceptors and only for calls that
        // reach the network.
        builder.addNetworkInterceptor(NetworkInterceptors.stethoInterceptor)
        builder.addInterceptor(UserAgentInterceptor())
        builder.addInterceptor(AuthHeaderInterceptor())
        builder.addInterceptor(SignHeaderInterceptor())
        builder.addInterceptor(HeaderDefenseInterceptor())
        // The call runs only when OkHttpHolder returns an API, and it happens before build so that
        // the API can change the builder.
        OkHttpHolder.getOkHttpApi()?.inject(builder, null, null, null)
        builder.build()
    }

    private val gsonConverterFactory by createLazy {
        GsonConverterFactory.create(JsonUtils.gson)
    }

    private val rxCallAdapterFactory by createLazy {
        RxJava2CallAdapterFactory.create()
    }

    /**
     * Create a new client instance with specific configurations.
     * @param config: TimeoutConfig
     * @return the built client
     */
    fun buildOkHttpClient(config: TimeoutConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.followRedirects(true)
        // Unlike the default client, timeouts here are given in milliseconds.
        builder.retryOnConnectionFailure(config.retryOnFailure)
        builder.connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.writeTimeout(config.writeTimeoutMillis, TimeUnit.MILLISECONDS)
        // A null interceptor list counts as empty, and network interceptors are added before
        // application ones.
        for (interceptor in config.networkInterceptors.orEmpty()) {
            builder.addNetworkInterceptor(interceptor)
        }
        for (interceptor in config.interceptors.orEmpty()) {
            builder.addInterceptor(interceptor)
        }
        OkHttpHolder.getOkHttpApi()?.inject(builder, null, null, null)
        return builder.build()
    }

    /**
     * Build a basic Retrofit instance.
     * @param domain: API endpoint (`/`)
     * @return Retrofit instance
     */
    private fun createRetrofit(domain: String, client: OkHttpClient): Retrofit {
        AppLogger.logDebug("RetrofitManager") {
            "domain = $domain"
        }
        // Retrofit.Builder rejects a baseUrl whose path does not end with a slash by throwing
        // IllegalArgumentException.
        return Retrofit.Builder()
                .baseUrl(domain)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .client(client)
                .build()
    }

    /**
     * Get the specific Retrofit component by domain.
     * @param domain: String
     * @param client: client used by the Retrofit component
     * @return retrofit component
     */
    @Synchronized
    fun getOrCreateRetrofit(domain: String, client: OkHttpClient = defaultOkHttpClient): Retrofit {
        if (retrofitCache.containsKey(domain)) {
            retrofitCache[domain]?.let {
                return it
            }
        }
        // On a cache miss, the new instance is stored so that later calls for this domain share
        // it.
        val retrofit = createRetrofit(domain, client)
        retrofitCache[domain] = retrofit
        return retrofit
    }
}
