package unnamed

/**
 * The sampling rates a monitoring report's config gives, each out of 1000.
 */
interface ReportConfigProvider {
    fun getTimeSampleRate(): Long

    fun getDeviceSampleRate(): Long
}
