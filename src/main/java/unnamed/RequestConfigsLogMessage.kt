package unnamed

/**
 * A log message built lazily: the string is formatted only when invoked.
 */
internal class RequestConfigsLogMessage(
    private val domain: String,
    private val platform: Int,
    private val appVersion: String
) :
    () -> Any {
    override fun invoke(): Any =
        "requestConfigs() >>> post api service job, domain:$domain, platform[$platform] appVersion[$appVersion]"
}
