package unnamed

/**
 * The TLS settings of report uploads: a provider set by the app, else the default TLS context.
 */
object SslConfigHolder {
    @Volatile
    var customBuilder: SslContextProvider? = null

    val defaultBuilder: SslContextProvider? = DefaultSslContextProvider()
}
