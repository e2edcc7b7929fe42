/*
 * Mutable OkHttp client settings: 15-second connect, read and write timeouts held in milliseconds,
 * retry on, and empty interceptor lists that may be set to null.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor

class TimeoutConfig {
    var connectTimeoutMillis = TimeUnit.SECONDS.toMillis(15)
    var readTimeoutMillis = TimeUnit.SECONDS.toMillis(15)
    var writeTimeoutMillis = TimeUnit.SECONDS.toMillis(15)
    var retryOnFailure = true
    var interceptors: MutableList<Interceptor>? = mutableListOf()
    var networkInterceptors: MutableList<Interceptor>? = mutableListOf()
}
