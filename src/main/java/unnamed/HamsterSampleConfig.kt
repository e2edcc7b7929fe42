/*
 * Gson-mapped set of four sample rates, split into SDK and report time and device rates, each
 * defaulting to 1000 when the constructor is not given a value. Only the two report rates are
 * served through SampleRateProvider; the SDK rates have plain getters. Equality, hashing and the
 * text form all cover the same four fields.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class HamsterSampleConfig(
        @field:SerializedName("sdkTimeSampleRate") private var sdkTimeSampleRate: Long = 1000,
        @field:SerializedName("sdkDeviceSampleRate") private var sdkDeviceSampleRate: Long = 1000,
        @field:SerializedName("reportTimeSampleRate") private var reportTimeSampleRate: Long = 1000,
        @field:SerializedName("reportDeviceSampleRate") private var reportDeviceSampleRate: Long = 1000
) : SampleRateProvider {

    override fun getReportTimeSampleRate(): Long {
        return reportTimeSampleRate
    }

    override fun getReportDeviceSampleRate(): Long {
        return reportDeviceSampleRate
    }

    fun getSdkDeviceSampleRate(): Long {
        return sdkDeviceSampleRate
    }

    fun getSdkTimeSampleRate(): Long {
        return sdkTimeSampleRate
    }

    /**
     * Two configs are equal only when all four rates match; the same instance short-circuits to
     * true and any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HamsterSampleConfig) return false

        if (sdkTimeSampleRate != other.sdkTimeSampleRate) return false
        if (sdkDeviceSampleRate != other.sdkDeviceSampleRate) return false
        if (reportTimeSampleRate != other.reportTimeSampleRate) return false
        if (reportDeviceSampleRate != other.reportDeviceSampleRate) return false

        return true
    }

    /**
     * Combines the four rate hashes with the usual multiply-by-31 scheme, so equal configs hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = sdkTimeSampleRate.hashCode()
        result = 31 * result + sdkDeviceSampleRate.hashCode()
        result = 31 * result + reportTimeSampleRate.hashCode()
        result = 31 * result + reportDeviceSampleRate.hashCode()
        return result
    }

    override fun toString(): String {
        return "HamsterSampleConfig(sdkTimeSampleRate=${sdkTimeSampleRate}, sdkDeviceSampleRate=${sdkDeviceSampleRate}, reportTimeSampleRate=${reportTimeSampleRate}, reportDeviceSampleRate=${reportDeviceSampleRate})"
    }
}
