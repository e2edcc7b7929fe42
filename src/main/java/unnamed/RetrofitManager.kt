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


    /**
     * Keyed by domain only, so a later call with a different client for the same domain gets the
     * instance built with the first client.
     */
    private val retrofitCache = mutableMapOf<String, Retrofit>()

    /**
     * Built on first use, with fixed 15-second timeouts instead of a TimeoutConfig.
     */
    private val defaultOkHttpClient by createLazy {
        val builder = OkHttpClient.b()
        builder.n = DefaultClientOption
        builder.v = true
        builder.a(DebugInterceptors.loggingInterceptor)
        builder.u = true
        builder.x = zk7.c("timeout", 15L, TimeUnit.SECONDS)
        builder.y = zk7.c("timeout", 15L, TimeUnit.SECONDS)
        builder.z = zk7.c("timeout", 15L, TimeUnit.SECONDS)
        builder.b(DebugInterceptors.stethoInterceptor)
        builder.a(UserAgentInterceptor())
        builder.a(RequestParamsInterceptor())
        builder.a(RequestSignInterceptor())
        builder.a(HeaderDefenseInterceptor())
        // Runs after every interceptor is added, so the hook sees the full builder; skipped when
        // getOkHttpApi() returns null.
        OkHttpHolder.getOkHttpApi()?.inject(builder)
        OkHttpClient(builder)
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
        val builder = OkHttpClient.b()
        builder.n = ConfiguredClientOption
        builder.u = true
        builder.v = config.retryOnFailure
        // Timeouts here are in milliseconds, not the seconds the default client uses.
        builder.x = zk7.c("timeout", config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.y = zk7.c("timeout", config.readTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.z = zk7.c("timeout", config.writeTimeoutMillis, TimeUnit.MILLISECONDS)
        for (interceptor in config.networkInterceptors) {
            builder.b(interceptor)
        }
        for (interceptor in config.interceptors) {
            builder.a(interceptor)
        }
        OkHttpHolder.getOkHttpApi()?.inject(builder)
        return OkHttpClient(builder)
    }

    /**
     * Build a basic Retrofit instance.
     * @param domain: API endpoint (`/`)
     * @return Retrofit instance
     */
    private fun createRetrofit(domain: String, client: OkHttpClient): Retrofit {
        logDebug("RetrofitManager") {
            "domain = $domain"
        }
        // Retrofit throws IllegalArgumentException if domain does not end with '/'.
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
        // Synchronized, so concurrent callers for one domain share a single instance.
        if (retrofitCache.containsKey(domain)) {
            retrofitCache[domain]?.let {
                return it
            }
        }
        val newComponent = createRetrofit(domain, client)
        retrofitCache[domain] = newComponent
        return newComponent
    }
}
