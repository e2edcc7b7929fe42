package unnamed

import javax.net.ssl.SSLContext

/**
 * Supplies the TLS context the monitored clients use; null when none could be set up.
 */
interface SslContextProvider {
    fun build(): SSLContext?
}
