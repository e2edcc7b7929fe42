/*
 * A Gson-mapped config whose reportBufferSize defaults to -1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReportBufferConfig(
    @SerializedName(value = "reportBufferSize")
    private var reportBufferSize: Long = -1L
) : ReportConfig2()
