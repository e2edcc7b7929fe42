/*
 * Gson-mapped report settings extending ReportConfig2, with a private whitePackage list and a
 * reportBufferSize defaulting to -1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReportConfig(
    @SerializedName("whitePackage")
    private var whitePackages: ArrayList<String> = arrayListOf(),
    @SerializedName("reportBufferSize")
    private var reportBufferSize: Long = -1
) : ReportConfig2()
