package unnamed

/**
 * A log message built lazily: the cached config read at start, formatted only when logged.
 */
internal class ConfigsInitLogMessage(private val cache: String?) : () -> Any {
    override fun invoke(): Any = "init() >>> cached config: $cache"
}
