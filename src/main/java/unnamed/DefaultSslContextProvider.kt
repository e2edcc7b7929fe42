/*
 * Supplies one TLS SSLContext, created lazily on the first build() and then reused. Passing nulls
 * to init takes the platform's default key managers, trust managers and random source.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import javax.net.ssl.SSLContext

class DefaultSslContextProvider : SslContextProvider {
    private val sslContext by lazy {
        var sc: SSLContext? = null
        try {
            val instance = SSLContext.getInstance("TLS")
            instance.init(null, null, null)
            sc = instance
        } catch (t: Throwable) {
            HamsterLog.logThrowable("DefaultSslContextBuilder", null, t)
        }
        sc
    }

    override fun build() = sslContext
}
