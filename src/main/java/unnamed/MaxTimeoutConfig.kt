/*
 * Report configuration that adds a maxTimeout value, read from the JSON key "maxTimeout".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MaxTimeoutConfig(
    @SerializedName("maxTimeout")
    val maxTimeout: Long = 10000L
) : ReportConfig2()
