package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Settings every monitoring report shares: how many reports one run may send, and which share of
 * devices sends them (out of 1000; the default sends from all).
 */
open class ReportConfig2(
    @SerializedName("maxReportCount")
    val maxReportCount: Long = DEFAULT_MAX_REPORT_COUNT,
    @SerializedName("sampleRate")
    val sampleRate: Long = SAMPLE_ALL,
    @SerializedName("customRatio")
    val customRatio: Long = SAMPLE_ALL
) {
    companion object {
        const val DEFAULT_MAX_REPORT_COUNT: Long = 10L
        const val SAMPLE_ALL: Long = 1000L
    }
}
