package unnamed

/**
 * The writer the log service uses, set once the service has its settings.
 */
object LoganHolder {
    @Volatile
    var writer: LoganWriter? = null

    @Volatile
    var debugEnabled: Boolean = false
}
