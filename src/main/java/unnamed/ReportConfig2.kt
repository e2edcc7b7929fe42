package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Report settings mapped by Gson. The time and device sample rates are exposed through
 * ReportConfigProvider, and reportMaxTimes is a public property.
 */
abstract class ReportConfig2(
    @SerializedName("reportTimeSampleRate")
    private val reportTimeSampleRate: Long = REPORT_TIME_SAMPLE_RATE,
    @SerializedName("reportDeviceSampleRate")
    private val reportDeviceSampleRate: Long = REPORT_DEVICE_SAMPLE_RATE,
    @SerializedName("reportMaxTimes")
    val reportMaxTimes: Long = REPORT_MAX_TIMES
) :
    ReportConfigProvider {
    override fun getTimeSampleRate(): Long = reportTimeSampleRate

    override fun getDeviceSampleRate(): Long = reportDeviceSampleRate

    companion object {
        /**
         * Constructor defaults: a subclass that passes no values gets rates of 1000 and a maximum
         * of 100.
         */
        const val REPORT_TIME_SAMPLE_RATE: Long = 1000
        const val REPORT_DEVICE_SAMPLE_RATE: Long = 1000
        const val REPORT_MAX_TIMES: Long = 100
    }
}
