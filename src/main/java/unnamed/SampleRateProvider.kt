package unnamed

/**
 * Sample rates, out of 1000, of sending reports: per send and per device.
 */
interface SampleRateProvider {
    fun getReportTimeSampleRate(): Long

    fun getReportDeviceSampleRate(): Long
}
