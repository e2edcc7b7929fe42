/*
 * Gson-mapped screenshot settings extending ReportConfig2, with equals, hashCode and toString
 * built over all five fields. The constructor defaults are disabled, threshold 0.85, interval
 * 3000, one retry and no filter.
 */
package unnamed
import com.google.gson.annotations.SerializedName

class ScreenShotConfig(
    @field:SerializedName("screenShotEnable") private val screenShotEnable: Boolean = false,
    @field:SerializedName("screenShotThreshold") private val screenShotThreshold: Double = 0.85,
    @field:SerializedName("screenShotInterval")
    private var screenShotInterval: Long = 3000L,
    @field:SerializedName("screenShotRetryCount")
    private var screenShotRetryCount: Long = 1,
    @field:SerializedName("filter") val filter: List<String>? = null
) : ReportConfig2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenShotConfig) return false

        if (screenShotEnable != other.screenShotEnable) return false
        // The threshold is compared with compareTo rather than ==. So NaN equals NaN and 0.0
        // differs from -0.0, which keeps equals in line with Double.hashCode below.
        if (screenShotThreshold.compareTo(other.screenShotThreshold) != 0) return false
        if (screenShotInterval != other.screenShotInterval) return false
        if (screenShotRetryCount != other.screenShotRetryCount) return false
        if (filter != other.filter) return false

        return true
    }

    /**
     * Folds the fields with the multiply-by-31 scheme, in the same order equals checks them, and a
     * null filter adds 0. Equal configs therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = if (screenShotEnable) 1 else 0
        result = 31 * result + screenShotThreshold.hashCode()
        result = 31 * result + screenShotInterval.hashCode()
        result = 31 * result + screenShotRetryCount.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return CommonUtils2.newBuilderString("ActivityConfig(screenShotEnable=").append(screenShotEnable).append(", screenShotThreshold=").append(screenShotThreshold).append(", screenShotInterval=").append(screenShotInterval).append(", screenShotRetryCount=").append(screenShotRetryCount).append(", filter=").append(filter).append(")").toString()
    }
}
